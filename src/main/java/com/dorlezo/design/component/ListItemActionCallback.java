package com.dorlezo.design.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback with two behaviours chosen by the caller's variant. Variant 0 does nothing; any other
 * value returns the action's enabled state.
 */
public final class ListItemActionCallback implements Function0 {

    // 0 is a no-op callback, otherwise the action's enabled state is queried.
    public final int variant;

    public final ListItemActions.Action action;

    /**
     * For variant 0 the action is never read, so it may be null there. Other variants need it to
     * be non-null.
     */
    public ListItemActionCallback(ListItemActions.Action action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                // The enabled state is queried on each call rather than cached, so a change in
                // enabled shows up on the next call.
                return this.action.getEnabled();
        }
    }
}
