// Stand-in for a merged AndroidX helper object: a lock, an ads module kind, the current process's details, an ad request's parcel.
package androidx.lifecycle;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import ads.client.AdRequestParcel;

import app.crashdata.ProcessDetails;
import app.crashdata.ProcessDetailsBuilder;

public final class k0_2 {
    public static final k0_2 INSTANCE = new k0_2(0);

    public final int kind;

    public k0_2() {
        this(0);
    }

    public k0_2(int kind) {
        this.kind = kind;
    }

    /** The parcel of an internal ad request: what its builder collected, sent from this app's package. */
    public static AdRequestParcel buildAdRequestParcel(Context context, ads.client.InternalAdRequest request) {
        AdRequestParcel p = request.builder.build();
        return new AdRequestParcel(p.versionCode, p.timestamp, p.extras, p.requestType, p.keywords, p.isTestRequest,
                p.tagForChildDirectedTreatment, p.manualImpressionsEnabled, p.publisherProvidedId, p.adSize, p.location,
                p.contentUrl, p.networkExtras, p.customTargeting, p.categoryExclusions, p.requestAgent,
                context.getPackageName(), p.isDesignedForFamilies, p.videoOptions, p.requestedAdCount,
                p.mediationConfigId, p.testDeviceIds, p.requestedOrientation, p.partnerId, p.adFormat, p.timeoutMillis);
    }

    /** The details of the process this runs in; its name is empty when the system gives none. */
    public ProcessDetails getCurrentProcessDetails(Context context) {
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
