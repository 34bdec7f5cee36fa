/*
 * Bundles a paywall screen's modifier, intro state, three no-argument callbacks, a one-argument
 * navigation callback and Compose change flags so the screen's composable can be called again with
 * the same arguments. It acts as a function of a Composer and an Integer that returns Unit. Each
 * call forwards the stored values to one of three screen functions chosen by switchIndex, and the
 * seven-argument constructor always chooses index 1.
 */
package com.dorlezo.premium.paywall.darkwebmonitoring;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.premium.paywall.common.PaywallIntroState;
import com.dorlezo.premium.paywall.frozenaccount.PaywallScreenFrozenAccountKt;
import com.dorlezo.premium.paywall.vpn.PaywallScreenVPNKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaywallScreenDWMContent implements Function2 {
    /**
     * This is fixed for the object's life, and invoke reads it on every call; negative values and
     * values above 1 all reach the default branch.
     */
    public final int switchIndex;
    public final Modifier modifier;
    public final PaywallIntroState state;
    public final Function0 onCloseClick;
    public final Function0 onSecondaryClick;
    public final Function0 onPrimaryClick;
    public final Function1 onNavigate;
    /**
     * These are the change flags captured from the original call; invoke builds the flags it
     * forwards from this value, not from the Integer it is passed.
     */
    public final int flags;

    /**
     * Callbacks arrive in the order close, secondary, primary, navigate, with flags before
     * switchIndex; the other constructor takes them in a different order.
     */
    public PaywallScreenDWMContent(Modifier modifier, PaywallIntroState state, Function0 function, Function0 function1, Function0 function2, Function1 function3, int flags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.modifier = modifier;
        this.state = state;
        this.onCloseClick = function;
        this.onSecondaryClick = function1;
        this.onPrimaryClick = function2;
        this.onNavigate = function3;
        this.flags = flags;
    }

    public PaywallScreenDWMContent(Modifier modifier, PaywallIntroState state, Function0 onCloseClick, Function1 onNavigate, Function0 onSecondaryClick, Function0 onPrimaryClick, int flags) {
        // This constructor has no index parameter, so objects built through it always take branch
        // 1; its callback order is close, navigate, secondary, primary.
        this.switchIndex = 1;
        this.modifier = modifier;
        this.state = state;
        this.onCloseClick = onCloseClick;
        this.onNavigate = onNavigate;
        this.onSecondaryClick = onSecondaryClick;
        this.onPrimaryClick = onPrimaryClick;
        this.flags = flags;
    }

    // switchIndex selects which paywall screen is recomposed: 0 dark web monitoring, 1 frozen account, else VPN.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        switch (this.switchIndex) {
            case 0:
                // The second argument is cast to Integer and unboxed but its value is dropped, so
                // a null or non-Integer argument still fails at this point.
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting bit 0 marks the call as forced in Compose's flag scheme; for example,
                // stored flags 6 become 7 before updateChangedFlags adjusts them.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Modifier modifier = this.modifier;
                PaywallIntroState paywallIntroState = this.state;
                Function0 function0 = this.onCloseClick;
                // Arguments go out as flags, composer, modifier, state, close, secondary, primary,
                // navigate, and all three branches use this same order.
                PaywallScreenDWMKt.a(updateChangedFlags, composer, modifier, paywallIntroState, function0, this.onSecondaryClick, this.onPrimaryClick, this.onNavigate);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Modifier modifier2 = this.modifier;
                PaywallIntroState paywallIntroState2 = this.state;
                Function0 function02 = this.onCloseClick;
                PaywallScreenFrozenAccountKt.a(updateChangedFlags2, composer, modifier2, paywallIntroState2, function02, this.onSecondaryClick, this.onPrimaryClick, this.onNavigate);
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags22 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Modifier modifier22 = this.modifier;
                PaywallIntroState paywallIntroState22 = this.state;
                Function0 function022 = this.onCloseClick;
                PaywallScreenVPNKt.c(updateChangedFlags22, composer, modifier22, paywallIntroState22, function022, this.onSecondaryClick, this.onPrimaryClick, this.onNavigate);
                return Unit.INSTANCE;
        }
    }
}
