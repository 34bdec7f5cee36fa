/*
 * Stores the arguments of one of four composables (ChangeMasterPasswordScreen, SpacePicker,
 * PinSetupScreen or SettingField) so that invoke can call it again with a new Composer. Each
 * constructor fills the same fields. classId decides which call invoke makes and how the untyped
 * primaryArg and secondaryArg are cast. The constructor used must agree with classId, because a
 * mismatch makes a cast in invoke throw ClassCastException.
 */
package com.dorlezo.changemasterpassword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import com.dorlezo.collections.edit.SpacePickerKt;
import com.dorlezo.pin.setup.PinSetupScreenKt;
import com.dorlezo.pin.setup.PinSetupViewModel;
import com.dorlezo.teamspaces.model.TeamSpace;
import com.dorlezo.ui.widgets.compose.SettingFieldKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda shared by several composables; {@code classId} selects which one is restarted.
 */
public final class ChangeMasterPasswordDispatchLambda implements Function2 {
    public final int classId;
    public final Modifier modifier;
    /**
     * Holds the view model for classId 0 and 2, the team-space list for 1, and the first string
     * for 3.
     */
    public final Object primaryArg;
    public final boolean flag;
    public final Function1 callback;
    /**
     * Holds the Function0 callback for classId 0 and 2, the TeamSpace for 1, and the second string
     * for 3.
     */
    public final Object secondaryArg;
    /**
     * Parameter-change bit mask from the original call; every branch of invoke sets its lowest bit
     * before passing it on.
     */
    public final int changed;
    /**
     * Bit mask of defaulted parameters, passed to the composable unchanged.
     */
    public final int defaults;

    /**
     * Serves the two view-model screens, so classId must be 0 (ChangeMasterPasswordViewModel) or 2
     * (PinSetupViewModel); any other id sends the view model into a List or String cast that
     * throws.
     */
    public ChangeMasterPasswordDispatchLambda(Modifier modifier, ViewModel model, boolean flag, Function1 function1, Function0 function0, int changed, int defaults, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.primaryArg = model;
        this.flag = flag;
        this.callback = function1;
        this.secondaryArg = function0;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes classId at 3, which invoke handles in its default branch as a SettingField call with
     * the two strings.
     */
    public ChangeMasterPasswordDispatchLambda(Modifier modifier, String str, String str2, boolean flag, Function1 function1, int changed, int defaults) {
        this.classId = 3;
        this.modifier = modifier;
        this.primaryArg = str;
        this.secondaryArg = str2;
        this.flag = flag;
        this.callback = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object secondaryArg = this.secondaryArg;
        Object primaryArg = this.primaryArg;
        int changed = this.changed;
        // Only 0, 1 and 2 have explicit cases; every other id, including the 3 set by the String
        // constructor, falls to the SettingField branch.
        switch (classId) {
            case 0: {
                // The Int second argument is only cast, which throws on null or a non-Integer, and
                // its value is never read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting the lowest bit asks Compose to recompose instead of skipping; for
                // example, changed 0b0110 enters updateChangedFlags as 0b0111.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 function0 = (Function0) secondaryArg;
                int defaults = this.defaults;
                ChangeMasterPasswordScreenKt.ChangeMasterPasswordScreen(this.modifier, (ChangeMasterPasswordViewModel) primaryArg, flag, this.callback, function0,
                        composer, updateChangedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TeamSpace.Business.Current currentSpace = SpacePickerKt.currentSpace;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                boolean flag = this.flag;
                int defaults = this.defaults;
                // SpacePicker takes the list and callback before the TeamSpace, and the flag after
                // it, so the argument order differs from the other cases.
                SpacePickerKt.SpacePicker(this.modifier, (List) primaryArg, this.callback, (TeamSpace) secondaryArg, flag, composer, updateChangedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 function0 = (Function0) secondaryArg;
                int defaults = this.defaults;
                PinSetupScreenKt.PinSetupScreen(this.modifier, (PinSetupViewModel) primaryArg, flag, this.callback, function0, composer, updateChangedFlags,
                        defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function1 callback = this.callback;
                int defaults = this.defaults;
                SettingFieldKt.SettingField(this.modifier, (String) primaryArg, (String) secondaryArg, flag, callback, composer, updateChangedFlags, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes classId at 1 so that invoke calls SpacePicker, with the list as primaryArg and the
     * TeamSpace as secondaryArg.
     */
    public ChangeMasterPasswordDispatchLambda(Modifier modifier, List list, Function1 function1, TeamSpace teamSpace, boolean flag, int changed, int defaults) {
        this.classId = 1;
        this.modifier = modifier;
        this.primaryArg = list;
        this.callback = function1;
        this.secondaryArg = teamSpace;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }
}
