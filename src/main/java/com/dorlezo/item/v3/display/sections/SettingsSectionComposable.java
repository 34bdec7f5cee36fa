/*
 * Forwards a setting-change callback, captured data and edit mode into either
 * SecretSettingsSectionKt.SecretSettingsSection or
 * CallaFenSettingsSectionKt.CallaFenSettingsSection, which both take the same argument list. The
 * Composer is cast from the first invoke argument. The second argument, a boxed Integer, is
 * unboxed without being used.
 */
package com.dorlezo.item.v3.display.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlezo.item.v3.viewmodels.Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the settings sections. Ids 0 and 1 redraw SecretSettingsSection. Id 2 and
 * every other id redraw CallaFenSettingsSection, with the same captured data, edit mode and
 * callback.
 */
public final class SettingsSectionComposable implements Function2 {
    public final int id;
    public final Data data;
    public final boolean editMode;
    /**
     * Passed unchanged to whichever section runs. It is a Function1, so it takes one argument,
     * unlike the Function0 actions that other sections capture.
     */
    public final Function1 onSettingChanged;
    /**
     * Flag bits from the original call. invoke sets bit 0 with | 1 and runs the result through
     * updateChangedFlags rather than using the integer that invoke receives.
     */
    public final int changed;

    public SettingsSectionComposable(Data data, boolean editMode, Function1 function1, int changed, int id) {
        this.id = id;
        this.data = data;
        this.editMode = editMode;
        this.onSettingChanged = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Example: an instance built with id 3 skips cases 0 to 2 and reaches the default branch,
        // which draws CallaFenSettingsSection just as id 2 does.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SecretSettingsSectionKt.SecretSettingsSection(this.data, this.editMode, this.onSettingChanged, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SecretSettingsSectionKt.SecretSettingsSection(this.data, this.editMode, this.onSettingChanged, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CallaFenSettingsSectionKt.CallaFenSettingsSection(this.data, this.editMode, this.onSettingChanged, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CallaFenSettingsSectionKt.CallaFenSettingsSection(this.data, this.editMode, this.onSettingChanged, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
