/*
 * Restart lambda for LoginSettingsScreen. It stores the modifier, view model, callback and changed
 * mask of one call, and it replays that call when Compose invokes it with a Composer.
 */
package com.dorlezo.login.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginSettingsScreenLambda implements Function2 {
    /**
     * Picks the switch branch. No defaults mask is kept because LoginSettingsScreen takes none.
     */
    public final int variant;
    public final Modifier modifier;
    public final LoginSettingsViewModel viewModel;
    public final Function0 function0;
    public final int changed;

    public LoginSettingsScreenLambda(Modifier modifier, LoginSettingsViewModel loginSettingsViewModel, Function0 function0, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.viewModel = loginSettingsViewModel;
        this.function0 = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Both branches make the same call, so every variant value gives the same result.
        switch (this.variant) {
            case 0: {
                // Sets the low bit of the saved mask, so 4 becomes 5, before updateChangedFlags
                // adjusts it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LoginSettingsScreenKt.LoginSettingsScreen(this.modifier, this.viewModel, this.function0, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LoginSettingsScreenKt.LoginSettingsScreen(this.modifier, this.viewModel, this.function0, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
