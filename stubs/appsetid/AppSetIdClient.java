// Stand-in for the Play services App Set ID client: its prefs and the last-used time.
package appsetid;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdClient {
    public final Context a;

    public AppSetIdClient(Context context) {
        this.a = context;
    }

    public static SharedPreferences b(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static void c(Context context) throws AppSetIdException {
        if (!b(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }
}
