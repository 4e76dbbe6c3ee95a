// Stand-in for the AppCompat overflow popup helper: an anchor view and a shown state.
package menu;

public class OverflowPopupHelper {
    public Object f;
    public boolean shown;

    public boolean b() {
        return shown;
    }

    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        shown = true;
    }
}
