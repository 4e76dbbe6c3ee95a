package o4;

/**
 * App state shared across screens.
 */
public final class a_2 {
    /** Whether analytics and crash collection may run; null until consent has been applied. */
    public static Boolean m;

    private a_2() {
    }
}
