// Stand-in for the shared log tags.
package logging;

public final class LogTags {
    public static final String DEFAULT = "WorkQueue";

    private LogTags() {
    }
}
