/*
 * Kotlin Function0 that routes a UI callback to the view model of an M2wConnectViewProxy, with
 * kind choosing which action runs.
 */
package com.dorlezo.m2w;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class M2wConnectCallbackFunction implements Function0 {
    // Selects the action: 0 emits an event, any other value skips the flow.
    public final int kind;
    /**
     * The view model is read from this proxy each time invoke runs, not captured at construction.
     */
    public final M2wConnectViewProxy viewProxy;

    public M2wConnectCallbackFunction(M2wConnectViewProxy m2wConnectViewProxy, int i) {
        this.kind = i;
        this.viewProxy = m2wConnectViewProxy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 emits TRUE on the view model's events. Any other kind, for example 1, finishes
        // with SKIPPED. Both branches return Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                M2wConnectViewModel m2wConnectViewModel = this.viewProxy.viewModel;
                Boolean bool = Boolean.TRUE;
                m2wConnectViewModel.events.tryEmit(bool);
                return Unit.INSTANCE;
            default:
                M2wConnectViewModel m2wConnectViewModel2 = this.viewProxy.viewModel;
                m2wConnectViewModel2.getClass();
                m2wConnectViewModel2.finishWithResult(M2WResult.SKIPPED);
                return Unit.INSTANCE;
        }
    }
}
