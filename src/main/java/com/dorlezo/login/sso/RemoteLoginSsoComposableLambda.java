/*
 * Restart lambda shared by three composables that each take a modifier, a string, a changed mask
 * and a defaults mask. When invoked, it casts the first argument to Composer and replays the
 * stored call with the low bit of the changed mask set.
 */
package com.dorlezo.login.sso;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.premium.offer.details.ui.BenefitRowKt;
import com.dorlezo.ui.common.compose.components.LoadingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoteLoginSsoComposableLambda implements Function2 {
    /**
     * 0 selects RemoteLoginSsoContent, 1 selects BenefitRow, and any other value selects
     * LoadingScreen.
     */
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final int changed;
    public final int defaults;

    public RemoteLoginSsoComposableLambda(Modifier modifier, String text, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Integer second argument is cast, but its value is not used.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The variant selects which composable this restart lambda re-invokes.
        switch (this.variant) {
            case 0: {
                // With a saved mask of 2, for example, 2 | 1 gives 3, and updateChangedFlags then
                // adjusts that for the new call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RemoteLoginSsoScreenKt.RemoteLoginSsoContent(this.modifier, this.text, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BenefitRowKt.BenefitRow(this.modifier, this.text, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LoadingScreenKt.LoadingScreen(this.modifier, this.text, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
