// Stand-in for FirebaseCrashlytics: holds its core.
package b5;

public final class d_2 {
    public final f5.q_2 a;

    public d_2(t4.g_2 app) {
        a = new f5.q_2(app);
    }
}
