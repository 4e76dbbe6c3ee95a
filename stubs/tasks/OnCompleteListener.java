// Stand-in for the Play services task completion callback.
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
