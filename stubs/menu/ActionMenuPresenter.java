// Stand-in for the AppCompat action-menu presenter: its menu, menu view, shown overflow popup and pending open.
package menu;

public class ActionMenuPresenter {
    public menu.MenuBuilder t;
    public Object y;
    public OverflowPopupHelper J;
    public Object L;
}
