// Stand-in for the WorkManager logger singleton; its arguments were stripped, so it logs nothing.
package work;

public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void log() {
    }
}
