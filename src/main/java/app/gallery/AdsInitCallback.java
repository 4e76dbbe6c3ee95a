package app.gallery;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Always returns Unit.INSTANCE, whatever initStarted holds.
 */
public final class AdsInitCallback implements Function0 {
    @Override
    public final Object invoke() {
        AtomicBoolean initStarted = AdsInitializer.initStarted;
        return Unit.INSTANCE;
    }
}
