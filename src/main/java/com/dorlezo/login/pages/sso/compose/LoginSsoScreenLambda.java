/*
 * Captures every argument of a LoginSsoContent call so that Compose can replay it when the scope
 * recomposes. invoke gets the Composer and an Integer whose value it ignores. It passes each
 * stored field back in its original order. Only changed is modified before the call.
 */
package com.dorlezo.login.pages.sso.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginSsoScreenLambda implements Function2 {
    public final Modifier modifier;
    public final String login;
    public final List items;
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function1 onItemSelected;
    public final int changed;
    /**
     * Passed through to LoginSsoContent unchanged as its defaults mask; unlike changed, it gets no
     * extra bit.
     */
    public final int defaults;

    public LoginSsoScreenLambda(Modifier modifier, String login, List items, boolean enabled, boolean loading, Function0 onPrimaryClick, Function0 onSecondaryClick, Function1 onItemSelected, int changed, int defaults) {
        this.modifier = modifier;
        this.login = login;
        this.items = items;
        this.enabled = enabled;
        this.loading = loading;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onItemSelected = onItemSelected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 first (for example, 0b100 becomes 0b101) forces the replayed call to run
        // its body even when the inputs look unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LoginSsoScreenKt.LoginSsoContent(this.modifier, this.login, this.items, this.enabled, this.loading, this.onPrimaryClick, this.onSecondaryClick, this.onItemSelected, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
