// Stand-in for the consent SDK's per-form component: provides the form's presenter.
package consentforms;

import consentsdk.FormConfig;
import consentsdk.FormPresenter;

import consentsdk.ConsentComponents;
import consentsdk.ValueProvider;
import consentsdk.ConsentInformation;

public final class FormComponent {
    public final Object presenter;

    public FormComponent(ConsentComponents components, FormConfig form) {
        presenter = (ValueProvider) () -> new FormPresenter((ConsentInformation) ((ValueProvider) components.consentInformation).get(), form);
    }
}
