/*
 * Replays either a thumbnail icon or a PIN text field character when a recompose scope restarts.
 * The two untyped slots are cast per variant. The long color passes straight through, in second
 * position, for both targets.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.iconography.IconToken;
import com.dorlezo.ui.common.compose.components.pincode.PinTextFieldCharacterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThumbnailIconComposable implements Function2 {
    /**
     * IconToken for variant 0, Modifier for every other variant.
     */
    public final Object $content;
    public final long $color;
    /**
     * ThumbnailSize for variant 0, ComposableLambda otherwise.
     */
    public final Object $body;
    // Selects which composable is recomposed.
    public final int $variant;
    public final int changedFlags;

    public ThumbnailIconComposable(Object content, long color, Object body, int changedFlags, int variant) {
        this.$variant = variant;
        this.$content = content;
        this.$color = color;
        this.$body = body;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        kotlin.Unit unit;
        ((Integer) changed).intValue();
        switch (this.$variant) {
            case 0:
                // A mismatched slot type shows up as a ClassCastException only when this
                // recomposition runs.
                ThumbnailKt.ThumbnailIcon((IconToken) this.$content, this.$color, (ThumbnailSize) this.$body, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                unit = Unit.INSTANCE;
                return unit;
            default:
                // Any non-zero variant lands here and then falls out of the switch to the shared
                // return.
                PinTextFieldCharacterKt.PinTextFieldCharacter((Modifier) this.$content, this.$color, (ComposableLambda) this.$body, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        }
        return Unit.INSTANCE;
    }
}
