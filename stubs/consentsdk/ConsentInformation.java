// Stand-in for the consent SDK's consent information. Whether consent is required comes from the
// system property consent.required ("true" or "false", the default); the user's answer is kept.
package consentsdk;

import android.content.Context;
import android.content.SharedPreferences;


public final class ConsentInformation {
    public static final String REQUIRED_PROPERTY = "consent.required";

    public final consentsdk.ConsentClient client = new consentsdk.ConsentClient();
    public final ConsentInfoState infoState = new ConsentInfoState();
    public final FormLoader loader;
    public final Object requestStartedLock = new Object();
    public final Object requestInFlightLock = new Object();
    public boolean requestStarted;
    public boolean requestInFlight;
    public consentsdk.ConsentRequestParameters requestParameters;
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
        infoState.lastUpdate.set(status);
    }

    /** Keeps the user's answer. */
    public void answer(boolean granted) {
        answers.edit().putBoolean("granted", granted).apply();
        loader.pendingForm.set(null);
    }

    /** Whether ads may be requested: consent is not required, or the user has answered. */
    public boolean canRequestAds() {
        return status == consentsdk.PrivacyOptionsStatus.NOT_REQUIRED || answers.contains("granted");
    }

    /** Whether privacy options must be offered. */
    public consentsdk.PrivacyOptionsStatus getPrivacyOptionsRequirementStatus() {
        return status;
    }
}
