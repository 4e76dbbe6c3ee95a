// Stand-in for the consent SDK's loaded consent form.
package consentsdk;

public final class FormConfig {
}
