/*
 * Wraps a FieldAction.NonAnimated so its click handler can be run as a no-argument function,
 * either discarding the result or returning it as a Boolean.
 */
package com.dorlezo.design.component;

import com.dorlezo.design.component.tooling.FieldAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FieldActionInvoker implements Function0 {
    public final FieldAction.NonAnimated $action;
    // 0 runs the action and returns Unit, otherwise returns the action's Boolean result
    public final int $variant;

    public FieldActionInvoker(FieldAction.NonAnimated action, int variant) {
        this.$variant = variant;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                this.$action.getOnClick().invoke();
                return Unit.INSTANCE;
            // Any non-zero variant lands here; a null result fails the getClass check and a
            // non-Boolean result fails the cast.
            default:
                Boolean bool = (Boolean) this.$action.getOnClick().invoke();
                bool.getClass();
                return bool;
        }
    }
}
