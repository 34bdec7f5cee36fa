/*
 * Re-invokes one of two composables with arguments captured at construction, acting as a
 * (Composer, Int) callback that returns Unit. The variant field picks the target: 0 calls
 * MasterPasswordTipItem with the three captured objects cast to String. Any other value calls
 * PasswordStrengthIndicator with them cast to a Strength, a Modifier and a ComposableLambda. The
 * captured flag and defaults pass through unchanged in both cases.
 */
package com.dorlezo.changemasterpassword.tips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.component.PasswordStengthIndicatorKt;
import com.dorlezo.design.component.PasswordStrengthIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MasterPasswordTipsLambda implements Function2 {

    /**
     * Chooses the target in invoke; only 0 is tested, so every other value, negative ones
     * included, takes the indicator branch.
     */
    public final int variant;

    /**
     * Untyped slot whose meaning, and the cast applied in invoke, depend on variant; a value of
     * the wrong type fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;

    public final Object second;

    public final boolean flag;

    public final Object third;

    public final int changed;

    public final int defaults;

    public MasterPasswordTipsLambda(Object first, Object second, boolean flag, Object third, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int changed = this.changed;
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                // Sets the lowest bit of the captured mask before updateChangedFlags adjusts it,
                // so a captured 6 goes in as 7. The Int argument is unboxed above but its value
                // never reaches the call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String firstText = (String) first;
                String secondText = (String) second;
                String thirdText = (String) third;
                MasterPasswordTipsContentKt.MasterPasswordTipItem(firstText, secondText, this.flag, thirdText, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer indicatorComposer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                float indicatorHeight = PasswordStengthIndicatorKt.indicatorHeight;
                int indicatorChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PasswordStengthIndicatorKt.PasswordStrengthIndicator((PasswordStrengthIndicator.Strength) first, (Modifier) second, this.flag, (ComposableLambda) third, indicatorComposer, indicatorChangedFlags, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
