// Stand-in for the consent SDK's root components: consent info, privacy forms, form loader, app context.
package consentsdk;

import android.content.Context;


public final class ConsentComponents {
    public static ConsentComponents instance;

    public final Object consentInformation;
    public final Object privacyFormManager;
    public final Object formLoader;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object h;
    public final Object i;

    private ConsentComponents(Context context) {
        FormLoader loader = new FormLoader(this);
        ConsentInformation info = new ConsentInformation(context, loader);
        PrivacyFormManager forms = new PrivacyFormManager(info);
        consentInformation = (ValueProvider) () -> info;
        privacyFormManager = (ValueProvider) () -> forms;
        formLoader = (ValueProvider) () -> loader;
        ValueProvider application = () -> context;
        b = application;
        c = application;
        d = application;
        h = application;
        i = application;
    }

    public static synchronized ConsentComponents getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentComponents(context.getApplicationContext());
        }
        return instance;
    }
}
