/*
 * Turns one of three password actions into a no-argument function chosen by variant, returning
 * Boolean.TRUE after running it.
 */
package com.dorlezo.item.v3.display.fields;

import com.dorlezo.item.v3.display.forms.PasswordActions;

import kotlin.jvm.functions.Function0;

public final class PasswordActionsInvoker implements Function0 {
    public final int variant;
    public final PasswordActions actions;

    public PasswordActionsInvoker(PasswordActions passwordActions, int variant) {
        this.variant = variant;
        this.actions = passwordActions;
    }

    @Override
    public final Object invoke() {
        // Variant 0 runs onGeneratePassword, 1 runs onRestorePassword, and any other value, such
        // as 2 or -1, runs onShowPasswordHistory.
        switch (this.variant) {
            case 0:
                this.actions.onGeneratePassword.invoke();
                break;
            case 1:
                this.actions.onRestorePassword.invoke();
                break;
            default:
                this.actions.onShowPasswordHistory.invoke();
                break;
        }
        return Boolean.TRUE;
    }
}
