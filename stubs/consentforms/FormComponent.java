// Stand-in for the consent SDK's per-form component: provides the form's presenter.
package consentforms;

import consentsdk.FormConfig;
import consentsdk.FormPresenter;

import j4.c_2;
import j4.t0_2;
import j4.x0_2;

public final class FormComponent {
    public final Object presenter;

    public FormComponent(c_2 components, FormConfig form) {
        presenter = (t0_2) () -> new FormPresenter((x0_2) ((t0_2) components.l).a_4(), form);
    }
}
