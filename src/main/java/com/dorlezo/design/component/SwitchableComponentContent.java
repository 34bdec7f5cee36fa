/*
 * Restart lambda shared by three composables, chosen by $i: 0 reruns Snackbar, 1 reruns
 * PurchaseButton, and any other index reruns ContentStepper. The two untyped slots are cast per
 * branch, and the stored defaults bitmask is passed through so parameters that used their default
 * values keep doing so.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.dorlezo.premium.offer.details.ui.PurchaseButtonKt;
import com.dorlezo.premium.offer.details.ui.PurchaseButtonState;
import com.dorlezo.ui.common.compose.components.ContentStepperKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableComponentContent implements Function2<Composer, Integer, Unit> {
    /**
     * Holds a ComposableLambda for index 0, a PurchaseButtonState for 1 and a List for the default
     * branch.
     */
    public final Object $content;
    public final int $i;
    public final int $$changed;
    /**
     * Defaults bitmask forwarded unchanged as the last argument of every branch.
     */
    public final int $$default;
    /**
     * Holds a SnackbarType for index 0 and a Modifier for the other branches; a non-null value of
     * the wrong type throws ClassCastException at the cast.
     */
    public final Object $variant;

    public SwitchableComponentContent(Object variant, Object content, int changed, int defaults, int index) {
        this.$i = index;
        this.$variant = variant;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer i) {
        // Example: index 2 or 7 both take the default branch and call ContentStepper.
        switch (this.$i) {
            case 0:
                Composer composer2 = composer;
                // getClass acts only as a null check on the boxed Integer; its value is ignored.
                i.getClass();
                SnackbarKt.Snackbar((SnackbarType) this.$variant, (ComposableLambda) this.$content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = composer;
                i.getClass();
                // As in every branch, the lowest changed bit is set to force the call before
                // updateChangedFlags.
                PurchaseButtonKt.PurchaseButton((Modifier) this.$variant, (PurchaseButtonState) this.$content, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer4 = composer;
                i.getClass();
                float stepperDimension = ContentStepperKt.stepperDimension;
                ContentStepperKt.ContentStepper((Modifier) this.$variant, (List) this.$content, composer4, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
