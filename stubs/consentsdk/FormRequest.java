// Stand-in for the consent SDK's request to show a form for an activity.
package consentsdk;

import android.app.Activity;

import listeners.ResultListener;

public final class FormRequest {
    public final Activity activity;
    public final ResultListener listener;
    public FormConfig form;
    public Object components;

    public FormRequest(Activity activity, ResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
