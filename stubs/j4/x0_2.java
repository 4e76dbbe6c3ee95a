// Stand-in for the consent SDK's consent information. Whether consent is required comes from the
// system property consent.required ("true" or "false", the default); the user's answer is kept.
package j4;

import android.content.Context;
import android.content.SharedPreferences;

import consentsdk.ConsentInfoState;
import consentsdk.FormConfig;
import consentsdk.FormLoader;

public final class x0_2 {
    public static final String REQUIRED_PROPERTY = "consent.required";

    public final x1.k_2 b = new x1.k_2();
    public final ConsentInfoState c = new ConsentInfoState();
    public final FormLoader loader;
    public final Object d = new Object();
    public final Object e = new Object();
    public boolean f;
    public boolean g;
    public p4.e_2 h;
    private final SharedPreferences answers;
    private volatile p4.d_2 status = p4.d_2.UNKNOWN;

    public x0_2(Context context, FormLoader loader) {
        this.loader = loader;
        answers = context.getSharedPreferences("consent", 0);
    }

    /** Reads the setting; a form waits to be shown while consent is required and unanswered. */
    public void update() {
        boolean required = Boolean.parseBoolean(System.getProperty(REQUIRED_PROPERTY, "false"));
        status = required ? p4.d_2.REQUIRED : p4.d_2.NOT_REQUIRED;
        loader.pendingForm.set(required && !answers.contains("granted") ? new FormConfig() : null);
        c.c.set(status);
    }

    /** Keeps the user's answer. */
    public void answer(boolean granted) {
        answers.edit().putBoolean("granted", granted).apply();
        loader.pendingForm.set(null);
    }

    /** Whether ads may be requested: consent is not required, or the user has answered. */
    public boolean a() {
        return status == p4.d_2.NOT_REQUIRED || answers.contains("granted");
    }

    /** Whether privacy options must be offered. */
    public p4.d_2 b() {
        return status;
    }
}
