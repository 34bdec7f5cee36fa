/*
 * Restart callback that Compose invokes with a Composer to redraw OfferDetailsScreen for the
 * stored view model.
 */
package com.dorlezo.premium.offer.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferDetailsScreenUpdater implements Function2 {
    /**
     * Selects a switch branch, but every branch makes the same call, so the value does not change
     * the result.
     */
    public final int variant;
    public final OfferDetailsViewModel viewModel;
    public final int $changed;

    public OfferDetailsScreenUpdater(OfferDetailsViewModel offerDetailsViewModel, int i, int variant) {
        this.variant = variant;
        this.viewModel = offerDetailsViewModel;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // $changed | 1 sets bit 0, so a stored mask of 6 is passed on as
                // updateChangedFlags(7); the trailing 0 is the defaults mask.
                OfferDetailsScreenKt.OfferDetailsScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), 0);
                return Unit.INSTANCE;
            case 1:
                OfferDetailsScreenKt.OfferDetailsScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), 0);
                return Unit.INSTANCE;
            default:
                OfferDetailsScreenKt.OfferDetailsScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
