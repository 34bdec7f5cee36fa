/*
 * Runs a stored zero-argument action and returns a fixed result chosen by kind, so one class
 * serves both callbacks that return Unit and callbacks whose caller expects a Boolean. Kinds 9,
 * 12, 13, 14, 15, 16 and 25 return true, as does every value outside 0 to 25. All other kinds
 * return Unit.INSTANCE. Only kinds 14, 15, 21 and 22 tolerate a null action.
 */
package com.dorlezo.accountrecoverykey.activation.success;

import com.dorlezo.ui.menu.view.header.MenuHeaderItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountRecoveryKeySuccessCallback implements Function0 {

    /**
     * May be null only for kinds 14, 15, 21 and 22; any other kind calls invoke on it directly and
     * throws NullPointerException when it is null.
     */
    public final Function0 action;

    // Selects which result invoke() returns after running the action.
    public final int kind;

    public AccountRecoveryKeySuccessCallback(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 callback = this.action;
        // Each branch runs the action first when one is present, and the result never depends on
        // what the action returns.
        switch (this.kind) {
            case 0:
                callback.invoke();
                return Unit.INSTANCE;
            case 1:
                callback.invoke();
                return Unit.INSTANCE;
            case 2:
                callback.invoke();
                return Unit.INSTANCE;
            case 3:
                callback.invoke();
                return Unit.INSTANCE;
            case 4:
                callback.invoke();
                return Unit.INSTANCE;
            case 5:
                callback.invoke();
                return Unit.INSTANCE;
            case 6:
                callback.invoke();
                return Unit.INSTANCE;
            case 7:
                callback.invoke();
                return Unit.INSTANCE;
            case 8:
                callback.invoke();
                return Unit.INSTANCE;
            case 9:
                callback.invoke();
                // Returns Boolean true by autoboxing, unlike the Unit results of the neighbouring
                // kinds.
                return true;
            case 10:
                callback.invoke();
                return Unit.INSTANCE;
            case 11:
                callback.invoke();
                return Unit.INSTANCE;
            case 12:
                callback.invoke();
                return true;
            case 13:
                callback.invoke();
                return true;
            case 14:
                // A null action is skipped, but the branch still returns true.
                if (callback != null) {
                    callback.invoke();
                }
                return true;
            case 15:
                if (callback != null) {
                    callback.invoke();
                }
                return true;
            case 16:
                callback.invoke();
                return true;
            case 17:
                callback.invoke();
                return Unit.INSTANCE;
            case 18:
                callback.invoke();
                return Unit.INSTANCE;
            case 19:
                callback.invoke();
                return Unit.INSTANCE;
            case 20:
                callback.invoke();
                return Unit.INSTANCE;
            case 21:
                // Tolerates a null action like kinds 14 and 15, but returns Unit instead of true.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 22:
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 23:
                callback.invoke();
                return Unit.INSTANCE;
            case 24:
                float headerItemSize = MenuHeaderItemKt.headerItemSize;
                callback.invoke();
                return Unit.INSTANCE;
            case 25:
                callback.invoke();
                return true;
            // Catches every kind not listed, negatives included; for example, kind 30 runs the
            // action and then returns true.
            default:
                callback.invoke();
                return true;
        }
    }
}
