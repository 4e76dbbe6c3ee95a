// Stand-in for an ads SDK result record: unsettled until marked, then its outcome and error.
package com.google.android.gms.internal.ads;

public class ResultRecord {
    public Boolean success;
    public Throwable error;

    public boolean isUnsettled() {
        return success == null;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
