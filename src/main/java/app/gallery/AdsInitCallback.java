package app.gallery;

import java.util.concurrent.atomic.AtomicBoolean;

import functions.NoArgFunction;

import runtime.UnitValue;

/**
 * Always returns UnitValue.INSTANCE, whatever initStarted holds.
 */
public final class AdsInitCallback implements NoArgFunction {
    @Override
    public final Object invoke() {
        AtomicBoolean initStarted = AdsInitializer.initStarted;
        return UnitValue.INSTANCE;
    }
}
