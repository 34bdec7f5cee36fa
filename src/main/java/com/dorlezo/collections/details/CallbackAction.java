/*
 * Wraps a Function0 so that invoke runs it once and returns Unit. Every variant takes the same
 * path, so the variant passed to the constructor does not change behaviour, and whatever the
 * wrapped callback returns is dropped.
 */
package com.dorlezo.collections.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {

    public final Function0 callback;

    public final int variant;

    public CallbackAction(int variant, Function0 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 callback = this.callback;
        switch (this.variant) {
            case 0:
                callback.invoke();
                return unit;
            case 1:
                callback.invoke();
                return unit;
            case 2:
                callback.invoke();
                return unit;
            default:
                callback.invoke();
                return unit;
        }
    }
}
