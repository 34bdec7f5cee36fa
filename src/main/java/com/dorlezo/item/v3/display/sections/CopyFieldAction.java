/*
 * Turns a copy request into a call to LoginActions.onCopyField with a fixed CopyField value,
 * chosen by the id given at construction, so one class serves several copy buttons.
 */
package com.dorlezo.item.v3.display.sections;

import com.dorlezo.item.v3.display.forms.LoginActions;
import com.dorlezo.util.clipboard.vault.CopyField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CopyFieldAction implements Function0 {
    public final int id;
    public final LoginActions actions;

    public CopyFieldAction(LoginActions loginActions, int id) {
        this.id = id;
        this.actions = loginActions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 copies Email, 1 copies Login and 2 copies SecondaryLogin; any other id, such as 3
        // or -1, copies OtpCode.
        switch (this.id) {
            case 0:
                this.actions.onCopyField.invoke(CopyField.Email);
                return Unit.INSTANCE;
            case 1:
                this.actions.onCopyField.invoke(CopyField.Login);
                return Unit.INSTANCE;
            case 2:
                this.actions.onCopyField.invoke(CopyField.SecondaryLogin);
                return Unit.INSTANCE;
            default:
                this.actions.onCopyField.invoke(CopyField.OtpCode);
                return Unit.INSTANCE;
        }
    }
}
