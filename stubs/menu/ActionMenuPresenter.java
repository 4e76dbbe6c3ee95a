// Stand-in for the AppCompat action-menu presenter: its menu, menu view, shown overflow popup and pending open.
package menu;

public class ActionMenuPresenter {
    public MenuBuilder menu;
    public Object menuView;
    public OverflowPopupHelper overflowPopup;
    public Object pendingOpen;
}
