/*
 * Reacts to the outcome of a consent information update and then runs the completion. A failed
 * update runs completion at once. On success the activity and completion are wrapped in an
 * ActionCallback. If ads may already be requested, that callback is dispatched directly. Otherwise
 * the pending consent form is taken from the FormLoader and shown, and failures go to the same
 * callback.
 */
package app.gallery;

import com.google.android.gms.internal.ads.ConsentError;

import androidx.appcompat.app.AppCompatActivity;
import compat.IndexedCallback;

import consent.ConsentRequestListener;
import consent.ConsentUpdateListener;

import consentforms.FormComponent;

import consentsdk.MainThreadHelper;
import consentsdk.ConsentComponents;
import consentsdk.ValueProvider;
import consentsdk.ConsentInformation;

import consentsdk.ErrorBuilder;
import consentsdk.FormConfig;
import consentsdk.FormLoader;
import consentsdk.FormPresenter;
import consentsdk.FormRequest;

import kotlin.jvm.functions.Function0;


public final class ConsentRequester implements ConsentRequestListener, ConsentUpdateListener {
    public final AppCompatActivity activity;
    public final Function0 completion;

    public ConsentRequester(AppCompatActivity activity, Function0 completion) {
        this.activity = activity;
        this.completion = completion;
    }

    @Override
    public final void onConsentInfoUpdateFailure(ConsentError error) {
        // An update error does not block the caller; completion runs regardless.
        this.completion.invoke();
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ActionCallback actionCallback = new ActionCallback(this.activity, this.completion, 1);
        // The consent state is read through ConsentComponents for this activity at the moment the
        // update succeeds.
        if (((ConsentInformation) ((ValueProvider) ConsentComponents.getInstance(this.activity).consentInformation).get()).canRequestAds()) {
            actionCallback.dispatch(null);
        } else {
            FormLoader formLoader = (FormLoader) ((ValueProvider) ConsentComponents.getInstance(this.activity).formLoader).get();
            MainThreadHelper.checkMainThread();
            FormRequest request = new FormRequest(this.activity, actionCallback);
            IndexedCallback failureCallback = new IndexedCallback(21, actionCallback);
            MainThreadHelper.checkMainThread();
            FormConfig form = formLoader.pendingForm.get();
            // With no pending form nothing can be shown, so an error is built and sent to the
            // failure callback instead.
            if (form == null) {
                failureCallback.onFailure(new ErrorBuilder("No available form can be built.", 3).build());
            } else {
                FormRequest pendingRequest = formLoader.requestProvider.get();
                // The fetched request receives the form, and a FormComponent built from the
                // request's components and that form supplies the presenter.
                pendingRequest.form = form;
                ((FormPresenter) ((ValueProvider) new FormComponent((ConsentComponents) pendingRequest.components, form).presenter).get())
                        .show(request, failureCallback);
            }
        }
    }
}
