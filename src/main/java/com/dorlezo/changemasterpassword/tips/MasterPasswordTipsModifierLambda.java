/*
 * Re-invokes MasterPasswordTipsContent with the Modifier, changed mask and defaults captured at
 * construction, as a (Composer, Int) callback that always returns Unit.
 */
package com.dorlezo.changemasterpassword.tips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MasterPasswordTipsModifierLambda implements Function2 {

    public final Modifier modifier;

    public final int changed;

    public final int defaults;

    public MasterPasswordTipsModifierLambda(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        // The Int argument is only unboxed; the mask sent on is the captured one with its lowest
        // bit set (4 becomes 5), then passed through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MasterPasswordTipsContentKt.MasterPasswordTipsContent(this.modifier, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
