/*
 * Two-argument callback that calls one of two composable methods on the fragment, passing the
 * stored view model, the Composer it receives and the stored flags with the lowest bit set. The
 * fragment, view model, flags and variant are fixed at construction, so each invocation repeats
 * the same call.
 */
package com.dorlezo.labs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int variant;
    public final DorlezoLabsFragment fragment;
    public final DorlezoLabsViewModel viewModel;
    public final int flags;

    public ComposeContentLambda(DorlezoLabsFragment fragment, DorlezoLabsViewModel viewModel, int flags, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The first argument must be a Composer or the cast throws; the second argument is
        // ignored.
        Composer composer = (Composer) o;
        // variant selects which composable of the fragment is recomposed
        switch (this.variant) {
            case 0: {
                // OR-ing with 1 forces bit 0 on before the runtime adjusts the flags, for example
                // stored flags 4 become 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                this.fragment.LabsScreen(this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0, such as 1 or 7, renders LabsScreenContent.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                this.fragment.LabsScreenContent(this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
