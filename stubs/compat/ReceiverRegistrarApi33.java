// Stand-in for the receiver registration helper from API 33.
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

public final class ReceiverRegistrarApi33 {
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
        // The sticky Intent that Context.registerReceiver returns is discarded here.
        context.registerReceiver(receiver, filter, permission, handler, flags);
    }
}
