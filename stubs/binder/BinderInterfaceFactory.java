// Stand-in for the Play services dynamite converter key: the index of the creator interface a loaded module is read as.
package binder;

public final class BinderInterfaceFactory {
    public final int index;
    public final Object argument;

    public BinderInterfaceFactory(int index, Object argument) {
        this.index = index;
        this.argument = argument;
    }
}
