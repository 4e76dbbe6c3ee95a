// Stand-in for the AppCompat action-menu presenter: its menu, menu view, shown overflow popup and pending open.
package app.dispatch;

public class n_2 {
    public j.o_2 t;
    public Object y;
    public i_2 J;
    public Object L;
}
