/*
 * Replays the two-factor authenticator field with its captured Otp, edit flag and two callbacks
 * when Compose restarts that field's scope.
 */
package com.dorlezo.item.v3.display.fields;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlezo.authenticator.Otp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TwoFactorAuthenticatorContent implements Function2 {
    public final int variant;
    public final Otp otp;
    public final boolean editMode;
    public final Function0 onClick;
    public final Function1 onOtpAction;
    public final int changed;

    /**
     * Stores all values unchanged; invoke adjusts changed when the field is drawn again.
     */
    public TwoFactorAuthenticatorContent(Otp otp, boolean editMode, Function0 function0, Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.otp = otp;
        this.editMode = editMode;
        this.onClick = function0;
        this.onOtpAction = function1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Variants 0 and 1 and the default branch are alike, so any variant value draws the same
        // field.
        switch (this.variant) {
            case 0:
                // The cast to Composer relies on Compose passing it first; changed | 1 forces
                // recomposition of the restarted call, and updateChangedFlags refreshes the
                // remaining bits.
                TwoFactorAuthenticatorFieldKt.TwoFactorAuthenticatorField(this.otp, this.editMode, this.onClick, this.onOtpAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                TwoFactorAuthenticatorFieldKt.TwoFactorAuthenticatorField(this.otp, this.editMode, this.onClick, this.onOtpAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                TwoFactorAuthenticatorFieldKt.TwoFactorAuthenticatorField(this.otp, this.editMode, this.onClick, this.onOtpAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
