/*
 * Compose restart lambda that calls PinTextFieldKt.PinTextField again with the arguments captured
 * at its first call. It is a Function2 that takes the Composer and an Integer flags argument. The
 * flags argument is only null-checked, while the captured changed mask, with bit 0 set, goes
 * through RecomposeScopeImplKt.updateChangedFlags and is passed along with the captured defaults
 * mask.
 */
package com.dorlezo.ui.common.compose.components.pincode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PinTextFieldContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final boolean enabled;
    public final int digitCount;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final String label;
    public final String value;

    public PinTextFieldContent(Modifier modifier, int digitCount, String value,
                               boolean enabled, String label, Function1 onValueChange,
                               int changed, int defaults) {
        this.modifier = modifier;
        this.digitCount = digitCount;
        this.value = value;
        this.enabled = enabled;
        this.label = label;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        PinTextFieldKt.PinTextField(
                this.modifier,
                this.digitCount,
                this.value,
                this.enabled,
                this.label,
                this.onValueChange,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults
        );
        // Returns Unit because Function2 has to return an object.
        return Unit.INSTANCE;
    }

}
