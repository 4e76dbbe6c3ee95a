// Stand-in for the measurement SQLite store; only its trigger_uris table is used here.
package app.events;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public final class MeasurementDatabase extends HostComponent {
    private SQLiteOpenHelper helper;

    public MeasurementDatabase(MeasurementHost host) {
        super(host);
    }

    @Override
    public void open() {
        super.open();
        helper = new SQLiteOpenHelper(host.getContext(), "measurement.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (trigger_uri TEXT NOT NULL, timestamp_millis INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Opening the helper creates or upgrades the schema. */
    public void runMigrations() {
        helper.getWritableDatabase();
    }

    public void checkThread() {
        host.getExecutor().checkThread();
    }

    public void assertOpen() {
        MeasurementHost.requireReady(this);
    }

    /** False when the database file cannot be opened. */
    public boolean isEnabled() {
        try {
            getWritableDatabase();
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    public Object getClock() {
        return host.getClock();
    }

    public EventLogger getLogger() {
        return host.getLogger();
    }
}
