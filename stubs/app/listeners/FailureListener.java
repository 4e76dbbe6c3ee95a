// Stand-in for the Play services connection-failure callback.
package app.listeners;

public interface FailureListener {
}
