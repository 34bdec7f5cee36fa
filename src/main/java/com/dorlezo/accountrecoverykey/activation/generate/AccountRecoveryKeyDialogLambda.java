/*
 * Packs any one of twelve composable calls into a single Function2 that takes a Composer and a
 * boxed int, the shape Compose uses for restart callbacks. The constructor fixes kind and two
 * Function0 callbacks. Each invoke forwards both callbacks, in stored order, plus the Composer and
 * adjusted flags to the target that kind picks. Every field is final, so invoking one instance
 * repeatedly repeats exactly the same call.
 */
package com.dorlezo.accountrecoverykey.activation.generate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlezo.accountrecoverykey.setting.AccountRecoveryKeyDetailSettingScreenKt;
import com.dorlezo.collections.DeleteConfirmationDialogKt;
import com.dorlezo.collections.RevokeToDeleteDialogKt;
import com.dorlezo.login.pages.email.compose.LoginEmailScreenKt;
import com.dorlezo.login.pages.token.compose.LoginTokenScreenKt;
import com.dorlezo.login.pages.totp.compose.LoginTotpScreenKt;
import com.dorlezo.login.progress.LoginSyncProgressScreenKt;
import com.dorlezo.pin.settings.PinSettingsNavigationKt;
import com.dorlezo.pin.settings.success.PinSettingsSuccessScreenKt;
import com.dorlezo.secrettransfer.qrcode.QrCodeScreenKt;
import com.dorlezo.secrettransfer.view.universal.pending.SecretTransferPendingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountRecoveryKeyDialogLambda implements Function2 {
    /**
     * Chooses the target in invoke: 0 through 10 each name one function, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    public final Function0 onFirst;
    public final Function0 onSecond;
    /**
     * Changed-parameter bits captured when the instance is built; invoke derives fresh flags from
     * them each time without altering the field.
     */
    public final int changedFlags;

    /**
     * Argument order differs from field order: kind comes last, and onFirst is always passed to
     * the target before onSecond.
     */
    public AccountRecoveryKeyDialogLambda(Function0 onFirst, Function0 onSecond, int changedFlags, int kind) {
        this.kind = kind;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changedFlags = changedFlags;
    }

    /**
     * Returns Unit.INSTANCE on every branch; p1 must be a Composer and p2 a Number, or the casts
     * throw ClassCastException before any target runs.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Branches differ only in the target function and repeat the same flag handling, so a new
        // kind needs its own case placed before default.
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer)p1;
                ((Number)p2).intValue();
                // Setting bit 0 before updateChangedFlags turns a changedFlags of 6 into 7 here;
                // Compose treats that low bit as a force flag, so the target re-executes rather
                // than skipping. The int read from p2 just above is discarded, so these stored
                // flags are the only ones used.
                int id = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AccountRecoveryKeyGenerateScreenKt.c(this.onFirst, this.onSecond, $composer, id);
                Unit aux = Unit.INSTANCE;
                return aux;
            case 1:
                $composer = (Composer)p1;
                ((Number)p2).intValue();
                id = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AccountRecoveryKeyDetailSettingScreenKt.c(this.onFirst, this.onSecond, $composer, id);
                aux = Unit.INSTANCE;
                return aux;
            case 2:
                $composer = (Composer)p1;
                ((Number)p2).intValue();
                id = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DeleteConfirmationDialogKt.a(this.onFirst, this.onSecond, $composer, id);
                aux = Unit.INSTANCE;
                return aux;
            case 3:
                $composer = (Composer)p1;
                ((Number)p2).intValue();
                id = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RevokeToDeleteDialogKt.a(this.onFirst, this.onSecond, $composer, id);
                aux = Unit.INSTANCE;
                return aux;
            case 4:
                $composer = (Composer)p1;
                ((Number)p2).intValue();
                id = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LoginEmailScreenKt.b(this.onFirst, this.onSecond, $composer, id);
                aux = Unit.INSTANCE;
                return aux;
            case 5:
                $composer = (Composer)p1;
                ((Number)p2).intValue();
                id = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LoginTokenScreenKt.a(this.onFirst, this.onSecond, $composer, id);
                aux = Unit.INSTANCE;
                return aux;
            case 6:
                $composer = (Composer)p1;
                ((Number)p2).intValue();
                id = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LoginTotpScreenKt.e(this.onFirst, this.onSecond, $composer, id);
                aux = Unit.INSTANCE;
                return aux;
            case 7:
                $composer = (Composer)p1;
                ((Number)p2).intValue();
                id = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LoginSyncProgressScreenKt.c(this.onFirst, this.onSecond, $composer, id);
                aux = Unit.INSTANCE;
                return aux;
            case 8:
                $composer = (Composer)p1;
                ((Number)p2).intValue();
                id = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PinSettingsNavigationKt.a(this.onFirst, this.onSecond, $composer, id);
                aux = Unit.INSTANCE;
                return aux;
            case 9:
                $composer = (Composer)p1;
                ((Number)p2).intValue();
                id = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PinSettingsSuccessScreenKt.c(this.onFirst, this.onSecond, $composer, id);
                aux = Unit.INSTANCE;
                return aux;
            case 10:
                $composer = (Composer)p1;
                ((Number)p2).intValue();
                id = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                QrCodeScreenKt.a(this.onFirst, this.onSecond, $composer, id);
                aux = Unit.INSTANCE;
                return aux;
            // Reached for kind 11 and for any value outside 0 to 10, so an unexpected kind still
            // calls SecretTransferPendingScreenKt.a instead of failing.
            default:
                $composer = (Composer)p1;
                ((Number)p2).intValue();
                id = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SecretTransferPendingScreenKt.a(this.onFirst, this.onSecond, $composer, id);
                aux = Unit.INSTANCE;
                return aux;
        }
    }
}
