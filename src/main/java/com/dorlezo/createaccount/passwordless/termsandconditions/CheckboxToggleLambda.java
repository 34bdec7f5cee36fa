/*
 * Click handler that reports the opposite of a captured checked value: invoke boxes !checked,
 * passes it to onCheckedChange, and then returns Unit.
 */
package com.dorlezo.createaccount.passwordless.termsandconditions;

import com.dorlezo.design.component.CheckboxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Toggles a checkbox by passing the inverted state to its change handler.
public final class CheckboxToggleLambda implements Function0 {
    public final int variant;
    public final Function1 onCheckedChange;
    /**
     * A snapshot taken at construction, so a handler created with true reports false every time it
     * runs, however often that is.
     */
    public final boolean checked;

    /**
     * The parameter order is variant, checked, onCheckedChange.
     */
    public CheckboxToggleLambda(int variant, boolean checked, Function1 onCheckedChange) {
        this.variant = variant;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All three branches send the same inverted value, and only the default branch also reads
        // checkboxSize.
        switch (this.variant) {
            case 0:
                this.onCheckedChange.invoke(Boolean.valueOf(!this.checked));
                return Unit.INSTANCE;
            case 1:
                this.onCheckedChange.invoke(Boolean.valueOf(!this.checked));
                return Unit.INSTANCE;
            default:
                // Reading the field makes sure CheckboxKt is initialized.
                float checkboxSize = CheckboxKt.checkboxSize;
                this.onCheckedChange.invoke(Boolean.valueOf(!this.checked));
                return Unit.INSTANCE;
        }
    }
}
