/*
 * Wraps a one-argument callback as a no-argument function that passes the captured Otp to it and
 * returns Boolean.TRUE.
 */
package com.dorlezo.item.v3.display.fields;

import com.dorlezo.authenticator.Otp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OtpCallbackInvoker implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final Otp otp;

    public OtpCallbackInvoker(Function1 function1, Otp otp, int variant) {
        this.variant = variant;
        this.callback = function1;
        this.otp = otp;
    }

    @Override
    public final Object invoke() {
        // Both branches pass the same Otp to the same callback, so the variant does not change the
        // effect.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.otp);
                break;
            default:
                this.callback.invoke(this.otp);
                break;
        }
        return Boolean.TRUE;
    }
}
