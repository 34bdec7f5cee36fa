/*
 * Compose restart function object that re-runs either the phishing warning content or the full
 * screen composable for a fragment with the captured UI state. The first argument is the Composer
 * and the second is an Integer. The kind chooses the target, and the captured flags are adjusted
 * before being passed on.
 */
package com.dorlezo.autofill.phishing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class PhishingWarningContentLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ AutofillPhishingWarningFragment fragment;
    public final /* synthetic */ PhishingWarningViewModel.UiState state;
    public final /* synthetic */ int flags;

    public /* synthetic */ PhishingWarningContentLambda(AutofillPhishingWarningFragment fragment,
                                                               PhishingWarningViewModel.UiState state, int flags, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.state = state;
        this.flags = flags;
    }

    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // The second argument is unboxed but its value is not passed on; only the captured flags
        // feed the call.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Kind 0 recomposes PhishingWarningContent; any other kind recomposes
        // PhishingWarningScreen with the same state.
        switch (kind) {
            case 0: {
                // The low bit is set before updateChangedFlags, so captured flags of 6 go in as 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                fragment.PhishingWarningContent(state, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                fragment.PhishingWarningScreen(state, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
