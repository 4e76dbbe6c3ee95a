// Stand-in for the ads SDK ad-load callback handed in by the app.
package callbacks;

public interface AdCallback {
    void onSuccess(Object ad);

    void onError(LoadAdError error);
}
