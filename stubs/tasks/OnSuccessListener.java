// Stand-in for the Play services task success callback.
package tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
