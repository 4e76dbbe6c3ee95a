package app.gallery;

/**
 * App state shared across screens.
 */
public final class AppState {
    /** Whether analytics and crash collection may run; null until consent has been applied. */
    public static Boolean collectionEnabled;

    private AppState() {
    }
}
