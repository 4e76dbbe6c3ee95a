// Stand-in for the consent SDK's form reload: a privacy form is loaded while consent is required.
package consentsdk;


public final class FormRefresher implements Runnable {
    public final int kind;
    public final PrivacyFormManager manager;

    public FormRefresher(int kind, PrivacyFormManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.loadedForm.set(manager.info.getPrivacyOptionsRequirementStatus() == consentsdk.PrivacyOptionsStatus.REQUIRED ? new LoadedPrivacyForm(manager) : null);
    }
}
