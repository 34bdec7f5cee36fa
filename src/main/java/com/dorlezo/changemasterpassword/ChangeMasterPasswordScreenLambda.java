/*
 * Holds every argument of ChangeMasterPasswordContent so that invoke can call it again with a
 * fresh Composer when its scope restarts. The constructor only copies its fifteen arguments into
 * final fields. invoke passes them back in the same order, followed by the Composer and the three
 * bit masks.
 */
package com.dorlezo.changemasterpassword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.component.PasswordStrengthIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChangeMasterPasswordScreenLambda implements Function2 {
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final String password;
    public final PasswordStrengthIndicator.Strength passwordStrength;
    public final Function1 onPasswordChange;
    public final String confirmation;
    public final Function1 onConfirmationChange;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    /**
     * First change-bit mask; it is the only one that gets the lowest (force-recompose) bit set in
     * invoke.
     */
    public final int changed;
    /**
     * Second change-bit mask, covering the later parameters; it is re-encoded but gets no force
     * bit.
     */
    public final int changed1;
    public final int defaults;

    public ChangeMasterPasswordScreenLambda(Modifier modifier, boolean z, boolean z2, boolean z3, boolean z4, String str, PasswordStrengthIndicator.Strength strength,
            Function1 function1, String str2, Function1 function12, Function0 function0, Function0 function02, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.fourthFlag = z4;
        this.password = str;
        this.passwordStrength = strength;
        this.onPasswordChange = function1;
        this.confirmation = str2;
        this.onConfirmationChange = function12;
        this.onPrimaryAction = function0;
        this.onSecondaryAction = function02;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Int argument is cast and discarded, and a null or non-Integer value throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set so that the restarted call is not skipped; for example, changed
        // 0b100 is passed in as 0b101.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        Function0 onSecondaryAction = this.onSecondaryAction;
        int defaults = this.defaults;
        // The argument order must match the content composable exactly, because the four flags,
        // both strings and the callbacks share types, so a swap would still compile.
        ChangeMasterPasswordScreenKt.ChangeMasterPasswordContent(modifier, this.firstFlag, secondFlag, thirdFlag, fourthFlag, password, passwordStrength,
                onPasswordChange, confirmation, onConfirmationChange, onPrimaryAction, onSecondaryAction, composer, updateChangedFlags,
                updateChangedFlags1, defaults);
        return Unit.INSTANCE;
    }
}
