/*
 * Replays a labelled thumbnail call when its recompose scope restarts. It chooses between two
 * composables that take the same size, label, Composer and single changed word.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThumbnailComposable implements Function2 {
    public final ThumbnailSize $size;
    /**
     * Label text forwarded unchanged to both composables.
     */
    public final String $label;
    // Selects which thumbnail composable is recomposed.
    public final int $variant;
    /**
     * Sent to the composable with its lowest bit forced on, so a stored 4 becomes
     * updateChangedFlags(5).
     */
    public final int changedFlags;

    public ThumbnailComposable(ThumbnailSize size, String label, int changedFlags, int variant) {
        this.$variant = variant;
        this.$size = size;
        this.$label = label;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        switch (this.$variant) {
            case 0:
                ThumbnailKt.ThumbnailWithLabel(this.$size, this.$label, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Taken for every variant other than 0, negative values included.
                ThumbnailKt.ThumbnailWithLabelVariant(this.$size, this.$label, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
