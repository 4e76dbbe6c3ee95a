// Stand-in for the consent SDK's request parameters.
package consentsdk;

public final class ConsentRequestParameters {
    public boolean a;

    public ConsentRequestParameters() {
    }

    public ConsentRequestParameters(ConsentRequestParameters builder) {
        a = builder.a;
    }
}
