/*
 * Restart lambda for the LoginSettingsContent composable. It captures every argument of one call,
 * and when Compose invokes it with a Composer it calls LoginSettingsContent again with the same
 * values.
 */
package com.dorlezo.login.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginSettingsContentLambda implements Function2 {
    public final Modifier modifier;
    public final boolean toggleChecked;
    public final boolean toggleEnabled;
    public final boolean selectChecked;
    public final boolean selectEnabled;
    public final Function1 onToggle;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Function0 onCancel;
    public final int changed;
    /**
     * Default-argument mask, passed back unchanged so that the same parameters again take their
     * defaults.
     */
    public final int defaults;

    public LoginSettingsContentLambda(Modifier modifier, boolean toggleChecked, boolean toggleEnabled, boolean selectChecked, boolean selectEnabled, Function1 onToggle, Function1 onSelect, Function0 onBack, Function0 onCancel, int changed, int defaults) {
        this.modifier = modifier;
        this.toggleChecked = toggleChecked;
        this.toggleEnabled = toggleEnabled;
        this.selectChecked = selectChecked;
        this.selectEnabled = selectEnabled;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is only cast to Integer, and its value is not used.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // ORing 1 sets the low bit of the saved mask, so 6 becomes 7, and updateChangedFlags then
        // adjusts the result for the replayed call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LoginSettingsScreenKt.LoginSettingsContent(this.modifier, this.toggleChecked, this.toggleEnabled, this.selectChecked, this.selectEnabled, this.onToggle, this.onSelect, this.onBack, this.onCancel, composer, updateChangedFlags, this.defaults);
        // Returns Unit to meet the Function2 contract.
        return Unit.INSTANCE;
    }
}
