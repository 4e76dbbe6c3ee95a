// Stand-in for the Play services task continuation callback.
package tasks;

public interface Continuation {
    Object then(Object value) throws Exception;
}
