/*
 * Restarts one of four composables that take a modifier, one value and a flag. Three of them are
 * the success, account-recovery and biometric-recovery content, which take an Integer; the fourth
 * is the password strength indicator, which takes a Strength. Both constructors store the same
 * fields: the Strength constructor fixes classId at 3, while the Integer constructor leaves it to
 * the caller. invoke switches on classId, casts value to the type that branch needs, and calls the
 * composable with the Composer, a forced change mask and the default mask.
 */
package com.dorlezo.changemasterpassword.success;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.component.PasswordStengthIndicatorKt;
import com.dorlezo.design.component.PasswordStrengthIndicator;
import com.dorlezo.login.accountrecoverykey.recovery.RecoveryScreenKt;
import com.dorlezo.login.pages.biometric.recovery.BiometricRecoveryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda shared by several composables; {@code classId} selects which one is restarted.
 */
public final class SuccessScreenDispatchLambda implements Function2 {
    public final int classId;
    public final Modifier modifier;
    /**
     * Holds an Integer for classId 0 to 2, or a PasswordStrengthIndicator.Strength for 3; a null
     * passes any of the casts unchanged.
     */
    public final Object value;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    /**
     * Takes the strength first and the modifier second, matching PasswordStrengthIndicator's own
     * order, and classId 3 reaches the default branch.
     */
    public SuccessScreenDispatchLambda(PasswordStrengthIndicator.Strength strength, Modifier modifier, boolean flag, int changed, int defaults) {
        this.classId = 3;
        this.value = strength;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object value = this.value;
        int changed = this.changed;
        // Only 0, 1 and 2 have explicit cases; 3 and any other id fall to the strength indicator
        // branch, whose cast throws on a non-null value that is not a Strength.
        switch (classId) {
            case 0: {
                // The Int argument is only cast, so a null or non-Integer value throws, and the
                // value is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit so that the restarted call is not skipped; for example,
                // changed 0b1000 reaches updateChangedFlags as 0b1001.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Integer integer = (Integer) value;
                boolean flag = this.flag;
                int defaults = this.defaults;
                ChangeMasterPasswordSuccessScreenKt.SuccessContent(this.modifier, integer, flag, composer, updateChangedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Integer integer = (Integer) value;
                boolean flag = this.flag;
                int defaults = this.defaults;
                RecoveryScreenKt.RecoveryContent(this.modifier, integer, flag, composer, updateChangedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Integer integer = (Integer) value;
                boolean flag = this.flag;
                int defaults = this.defaults;
                BiometricRecoveryScreenKt.BiometricRecoveryContent(this.modifier, integer, flag, composer, updateChangedFlags, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                float indicatorSize = PasswordStengthIndicatorKt.indicatorSize;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                boolean flag = this.flag;
                int defaults = this.defaults;
                // Here the value comes before the modifier, unlike the three content branches.
                PasswordStengthIndicatorKt.PasswordStrengthIndicator((PasswordStrengthIndicator.Strength) value, this.modifier, flag, composer,
                        updateChangedFlags, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * classId must be 0, 1 or 2, because any other id sends a non-null Integer into the Strength
     * cast and throws ClassCastException.
     */
    public SuccessScreenDispatchLambda(Modifier modifier, Integer num, boolean flag, int changed, int defaults, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.value = num;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }
}
