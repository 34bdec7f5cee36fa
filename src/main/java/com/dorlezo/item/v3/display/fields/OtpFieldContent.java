/*
 * Replays the OTP field with its captured Otp, click callback and OTP action callback when Compose
 * restarts that field's scope.
 */
package com.dorlezo.item.v3.display.fields;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlezo.authenticator.Otp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtpFieldContent implements Function2 {
    public final int variant;
    public final Otp otp;
    public final Function0 onClick;
    public final Function1 onOtpAction;
    public final int changed;

    /**
     * Stores the values as given; only the variant steers invoke, and the changed mask is adjusted
     * at call time.
     */
    public OtpFieldContent(Otp otp, Function0 function0, Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.otp = otp;
        this.onClick = function0;
        this.onOtpAction = function1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second argument must be an Integer for the cast above to pass; after that, variants
        // 0 and 1 and any other value reach the same OtpField call.
        switch (this.variant) {
            case 0:
                // OR-ing 1 into changed forces the restarted call to recompose, and
                // updateChangedFlags rewrites the mask before it is passed.
                TwoFactorAuthenticatorFieldKt.OtpField(this.otp, this.onClick, this.onOtpAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                TwoFactorAuthenticatorFieldKt.OtpField(this.otp, this.onClick, this.onOtpAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                TwoFactorAuthenticatorFieldKt.OtpField(this.otp, this.onClick, this.onOtpAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
