// Stand-in for the consent SDK's consent information. Whether consent is required comes from the
// system property consent.required ("true" or "false", the default); the user's answer is kept.
package consentsdk;

import android.content.Context;
import android.content.SharedPreferences;


public final class ConsentInformation {
    public static final String REQUIRED_PROPERTY = "consent.required";

    public final consentsdk.ConsentClient b = new consentsdk.ConsentClient();
    public final ConsentInfoState c = new ConsentInfoState();
    public final FormLoader loader;
    public final Object d = new Object();
    public final Object e = new Object();
    public boolean f;
    public boolean g;
    public consentsdk.ConsentRequestParameters h;
    private final SharedPreferences answers;
    private volatile consentsdk.PrivacyOptionsStatus status = consentsdk.PrivacyOptionsStatus.UNKNOWN;

    public ConsentInformation(Context context, FormLoader loader) {
        this.loader = loader;
        answers = context.getSharedPreferences("consent", 0);
    }

    /** Reads the setting; a form waits to be shown while consent is required and unanswered. */
    public void update() {
        boolean required = Boolean.parseBoolean(System.getProperty(REQUIRED_PROPERTY, "false"));
        status = required ? consentsdk.PrivacyOptionsStatus.REQUIRED : consentsdk.PrivacyOptionsStatus.NOT_REQUIRED;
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
        return status == consentsdk.PrivacyOptionsStatus.NOT_REQUIRED || answers.contains("granted");
    }

    /** Whether privacy options must be offered. */
    public consentsdk.PrivacyOptionsStatus b() {
        return status;
    }
}
