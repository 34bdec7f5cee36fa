/*
 * Reruns one of seven composables chosen by $variant (ExpressiveIcon, Icon, ConfirmEmailContent,
 * LoginTotpScreen, SecretTransferPendingScreen, EmptyScreen or DorlezoLoading), each with a
 * modifier, three other arguments and two flag words stored at construction. The three generic
 * slots are typed Object and cast in each branch to what that target takes, so a slot's meaning
 * depends entirely on the variant. The general constructor lets the caller set any variant, while
 * two typed constructors fix variants 0 and 1 for the icon calls.
 */
package com.dorlezo.design.component;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.dorlezo.design.iconography.IconToken;
import com.dorlezo.design.theme.color.Mood;
import com.dorlezo.design.theme.color.TextColor;
import com.dorlezo.hermes.generated.definitions.VerificationMode;
import com.dorlezo.login.pages.secrettransfer.confirmemail.ConfirmEmailScreenKt;
import com.dorlezo.login.pages.totp.compose.LoginTotpScreenKt;
import com.dorlezo.login.pages.totp.compose.LoginTotpViewModel;
import com.dorlezo.secrettransfer.view.SecretTransfer;
import com.dorlezo.secrettransfer.view.universal.pending.SecretTransferPendingScreenKt;
import com.dorlezo.ui.common.compose.components.EmptyScreenKt;
import com.dorlezo.ui.widgets.compose.DorlezoLoadingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
    // Selects which composable is recomposed
    public final int $variant;
    /**
     * Cast per variant: IconToken for 0, 1 and 5, String for 2, LoginTotpViewModel for 3,
     * SecretTransfer for 4, Arrangement.HorizontalOrVertical otherwise.
     */
    public final Object $primary;
    /**
     * Cast per variant: ExpressiveIconSize for 0, String for 1 and 5, Function0 for 2 and 4,
     * VerificationMode for 3, Alignment.Horizontal otherwise.
     */
    public final Object $secondary;
    /**
     * Cast per variant: Mood for 0, TextColor for 1, Function0 for 2, Function1 for 3 and 4,
     * String for 5 and the default.
     */
    public final Object $tertiary;
    public final int $changed;
    public final int $changed1;
    public final Modifier $modifier;

    /**
     * Nothing here checks that the three objects suit the chosen variant; a mismatch throws
     * ClassCastException only when invoke runs.
     */
    public ComposeScreenLambda(Modifier modifier, Object primary, Object secondary, Object tertiary, int changed, int changed1, int variant) {
        this.$variant = variant;
        this.$modifier = modifier;
        this.$primary = primary;
        this.$secondary = secondary;
        this.$tertiary = tertiary;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Fixes variant 1, storing the content description in the second slot and the text color in
     * the third.
     */
    public ComposeScreenLambda(IconToken iconToken, String contentDescription, Modifier modifier, TextColor textColor, int changed, int changed1) {
        this.$variant = 1;
        this.$primary = iconToken;
        this.$secondary = contentDescription;
        this.$modifier = modifier;
        this.$tertiary = textColor;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Fixes variant 0 for ExpressiveIcon, with the size in the second slot and the mood in the
     * third.
     */
    public ComposeScreenLambda(IconToken iconToken, Modifier modifier, ExpressiveIconSize expressiveIconSize, Mood mood, int changed, int changed1) {
        this.$variant = 0;
        this.$primary = iconToken;
        this.$modifier = modifier;
        this.$secondary = expressiveIconSize;
        this.$tertiary = mood;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Values 0 to 5 are matched directly; 6 or any other number, negative ones included, calls
        // DorlezoLoading.
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).getClass();
                // Each branch sets bit 0 of the stored flags, so 16 becomes 17, rewrites only that
                // word and passes $changed1 unchanged.
                int flags = this.$changed | 1;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
                Mood mood = (Mood) this.$tertiary;
                int changed1 = this.$changed1;
                ExpressiveIconKt.ExpressiveIcon((IconToken) this.$primary, this.$modifier, (ExpressiveIconSize) this.$secondary, mood, composer, changedFlags, changed1);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).getClass();
                int flags2 = this.$changed | 1;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags2);
                TextColor textColor = (TextColor) this.$tertiary;
                int changed12 = this.$changed1;
                IconKt.Icon((IconToken) this.$primary, (String) this.$secondary, this.$modifier, textColor, composer2, changedFlags2, changed12);
                return Unit.INSTANCE;
            // Variant 2 can come only from the general constructor, which must receive a String
            // and two Function0 values.
            case 2:
                Composer composer3 = (Composer) p1;
                ((Number) p2).getClass();
                int flags3 = this.$changed | 1;
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(flags3);
                Function0 function0 = (Function0) this.$tertiary;
                int changed13 = this.$changed1;
                // The modifier leads here, while the icon branches put it after the icon token.
                ConfirmEmailScreenKt.ConfirmEmailContent(this.$modifier, (String) this.$primary, (Function0) this.$secondary, function0, composer3, changedFlags3, changed13);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p1;
                ((Number) p2).getClass();
                int flags4 = this.$changed | 1;
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(flags4);
                Function1 function1 = (Function1) this.$tertiary;
                int changed14 = this.$changed1;
                // The view model and verification mode are passed back as stored, so each rerun
                // uses the same instances.
                LoginTotpScreenKt.LoginTotpScreen(this.$modifier, (LoginTotpViewModel) this.$primary, (VerificationMode) this.$secondary, function1, composer4, changedFlags4, changed14);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) p1;
                ((Number) p2).getClass();
                int flags5 = this.$changed | 1;
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(flags5);
                SecretTransfer secretTransfer = (SecretTransfer) this.$primary;
                Function1 function12 = (Function1) this.$tertiary;
                int changed15 = this.$changed1;
                SecretTransferPendingScreenKt.SecretTransferPendingScreen(this.$modifier, secretTransfer, (Function0) this.$secondary, function12, composer5, changedFlags5, changed15);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) p1;
                ((Number) p2).getClass();
                int flags6 = this.$changed | 1;
                int changedFlags6 = RecomposeScopeImplKt.updateChangedFlags(flags6);
                IconToken iconToken = (IconToken) this.$primary;
                String str = (String) this.$tertiary;
                int changed16 = this.$changed1;
                // The two text slots go in second-then-third order after the icon token.
                EmptyScreenKt.EmptyScreen(this.$modifier, iconToken, (String) this.$secondary, str, composer6, changedFlags6, changed16);
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) p1;
                ((Number) p2).getClass();
                int flags7 = this.$changed | 1;
                int changedFlags7 = RecomposeScopeImplKt.updateChangedFlags(flags7);
                String str2 = (String) this.$tertiary;
                int changed17 = this.$changed1;
                // Reached for every variant not matched above; the arrangement, alignment and
                // string come from the three slots in order.
                DorlezoLoadingKt.DorlezoLoading(this.$modifier, (Arrangement.HorizontalOrVertical) this.$primary, (Alignment.Horizontal) this.$secondary, str2, composer7, changedFlags7, changed17);
                return Unit.INSTANCE;
        }
    }
}
