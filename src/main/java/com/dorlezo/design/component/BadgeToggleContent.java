/*
 * Restart block that calls one of two icon composables again with the same token when Compose
 * re-runs the scope. Index 0 redraws BadgeIconContent, and any other index redraws toggleIcon.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlezo.design.iconography.IconToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeToggleContent implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final int $i;
    public final IconToken $token;

    public BadgeToggleContent(IconToken token, int changed, int index) {
        this.$i = index;
        this.$token = token;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // The Integer is only unboxed and its value discarded; the stored flags are what get
        // forwarded.
        num.intValue();
        // Example: an index of 0 takes the first branch, while 1, 5 or -1 all fall to the default
        // branch and toggleIcon.
        switch (this.$i) {
            case 0:
                Composer composer2 = composer;
                // OR-ing 1 sets the lowest changed bit, which Compose reads as a forced call,
                // before updateChangedFlags adjusts the word.
                BadgeKt.BadgeIconContent(this.$token, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = composer;
                ToggleKt.toggleIcon(this.$token, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
