// Stand-in for the consent SDK's loaded privacy form; it is shown once.
package consentsdk;

import android.app.Activity;

import compat.IndexedCallback;


import listeners.ResultListener;

public final class LoadedPrivacyForm {
    public final PrivacyFormManager manager;

    public LoadedPrivacyForm(PrivacyFormManager manager) {
        this.manager = manager;
    }

    public void show(Activity activity, ResultListener listener) {
        manager.loadedForm.compareAndSet(this, null);
        new FormPresenter(manager.info, new FormConfig())
                .show(new FormRequest(activity, listener), new IndexedCallback(21, listener));
    }
}
