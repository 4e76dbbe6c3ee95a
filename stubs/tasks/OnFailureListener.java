// Stand-in for the Play services task failure callback.
package tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
