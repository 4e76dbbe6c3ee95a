/*
 * Table that maps each Mode position to a 1-based case number, positions 0 to 3 to 1 to 4. It is
 * sized to the number of Mode values, so any further positions stay 0.
 */
package app.events;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$events$Mode = new int[Mode.values().length];

    static {
        try {
            $SwitchMap$app$events$Mode[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$events$Mode[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$events$Mode[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$events$Mode[3] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
