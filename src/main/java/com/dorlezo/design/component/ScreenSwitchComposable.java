/*
 * Replays one of six modifier-only composables when a recompose scope restarts. All six take just
 * a modifier, the Composer and one changed word, so a single class covers them and the variant
 * picks the target. The changed argument of invoke is unboxed and dropped in favour of the stored
 * word.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.login.pages.secrettransfer.help.lostkey.LostKeyScreenKt;
import com.dorlezo.secrettransfer.view.success.SecretTransferSuccessKt;
import com.dorlezo.ui.widgets.compose.DorlezoLoadingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenSwitchComposable implements Function2 {
    public final Modifier $modifier;
    // Selects which composable is recomposed.
    public final int $variant;
    /**
     * The sole changed word; every branch sets its lowest bit and passes it through
     * updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * Variant is stored first but passed last, after changedFlags.
     */
    public ScreenSwitchComposable(Modifier modifier, int changedFlags, int variant) {
        this.$variant = variant;
        this.$modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        kotlin.Unit result;
        ((Integer) changed).intValue();
        switch (this.$variant) {
            case 0:
                // Variants 0 to 4 map one-to-one onto the branches below, in order.
                DatePickerKt.DatePicker(this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                result = Unit.INSTANCE;
                return result;
            case 1:
                DividerKt.Divider(this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                result = Unit.INSTANCE;
                return result;
            case 2:
                DividerKt.DividerVariant(this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                result = Unit.INSTANCE;
                return result;
            case 3:
                SecretTransferSuccessKt.SecretTransferSuccess(this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                result = Unit.INSTANCE;
                return result;
            case 4:
                DorlezoLoadingKt.DorlezoLoading(this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                result = Unit.INSTANCE;
                return result;
            default:
                // Reached for 5 and for any value outside 0 to 4, negative values included.
                LostKeyScreenKt.LostKeyScreen(this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                result = Unit.INSTANCE;
                return result;
        }
    }
}
