// Stand-in for a merged AndroidX helper object: a lock, an ads module kind, and the current process's details.
package androidx.lifecycle;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import app.crashdata.ProcessDetails;
import app.crashdata.ProcessDetailsBuilder;

public final class k0_2 {
    public static final k0_2 v = new k0_2(0);

    public final int kind;

    public k0_2() {
        this(0);
    }

    public k0_2(int kind) {
        this.kind = kind;
    }

    /** The details of the process this runs in; its name is empty when the system gives none. */
    public ProcessDetails q(Context context) {
        ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
        builder.pid = Process.myPid();
        String name = null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == builder.pid) {
                    name = info.processName;
                    builder.importance = info.importance;
                }
            }
        }
        name = name == null ? Application.getProcessName() : name;
        builder.processName = name == null ? "" : name;
        builder.defaultProcess = builder.processName.equals(context.getPackageName());
        builder.initFlags = 7;
        return builder.build();
    }
}
