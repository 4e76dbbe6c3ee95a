// Stand-in for the consent SDK's form view: a plain dialog whose answer is kept as the consent.
package consentsdk;

import androidx.appcompat.app.AlertDialog;

import compat.IndexedCallback;


public final class FormPresenter {
    public final ConsentInformation consent;
    public final FormConfig form;

    public FormPresenter(ConsentInformation consent, FormConfig form) {
        this.consent = consent;
        this.form = form;
    }

    public void show(FormRequest request, IndexedCallback failure) {
        if (request.activity == null || request.activity.isFinishing()) {
            failure.onFailure(new ErrorBuilder("The activity cannot show a form.", 1).build());
            return;
        }
        // Unlike the UMP SDK, which shows a server-loaded web-view form, this stub shows a fixed
        // two-button dialog.
        new AlertDialog.Builder(request.activity)
                .setTitle("Consent")
                .setMessage("Allow personalised ads and analytics?")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> answer(request, true))
                .setNegativeButton("Do not consent", (dialog, which) -> answer(request, false))
                .show();
    }

    private void answer(FormRequest request, boolean granted) {
        consent.answer(granted);
        request.listener.dispatch(null);
    }
}
