// Stand-in for the Play services task cancel callback.
package tasks;

public interface OnCanceledListener {
    void onCanceled();
}
