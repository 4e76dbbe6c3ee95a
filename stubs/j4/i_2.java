// Stand-in for the consent SDK's loaded privacy form; it is shown once.
package j4;

import android.app.Activity;

import compat.IndexedCallback;

import consentsdk.FormConfig;
import consentsdk.FormPresenter;
import consentsdk.FormRequest;

import listeners.ResultListener;

public final class i_2 {
    public final m_2 manager;

    public i_2(m_2 manager) {
        this.manager = manager;
    }

    public void a(Activity activity, ResultListener listener) {
        manager.d.compareAndSet(this, null);
        new FormPresenter(manager.info, new FormConfig())
                .show(new FormRequest(activity, listener), new IndexedCallback(21, listener));
    }
}
