// Stand-in for an ads SDK background task; what its kind 7 does is not known, so it does nothing.
package com.google.android.gms.internal.ads;

public final class ho implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public ho(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
    }
}
