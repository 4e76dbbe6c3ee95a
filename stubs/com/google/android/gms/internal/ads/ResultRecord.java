// Stand-in for an ads SDK result record: unsettled until marked, then its outcome and error.
package com.google.android.gms.internal.ads;

public class ResultRecord {
    public Boolean success;
    public Throwable error;

    public boolean m() {
        return success == null;
    }

    public void d(Throwable error) {
        this.error = error;
    }

    public void U(boolean success) {
        this.success = success;
    }
}
