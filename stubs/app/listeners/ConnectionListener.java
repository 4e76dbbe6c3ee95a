// Stand-in for the Play services connection callbacks.
package app.listeners;

public interface ConnectionListener {
}
