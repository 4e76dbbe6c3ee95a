/*
 * Stateless no-argument Kotlin function for callers that need a Function0 doing nothing.
 */
package app.gallery;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Always returns Unit.INSTANCE.
 */
public final class AdsInitCallback implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
