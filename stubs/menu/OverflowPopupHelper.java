// Stand-in for the AppCompat overflow popup helper: an anchor view and a shown state.
package menu;

public class OverflowPopupHelper {
    public Object anchorView;
    public boolean shown;

    public boolean isShowing() {
        return shown;
    }

    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        shown = true;
    }
}
