/*
 * Bundles the arguments for one of seven composable calls, chosen by kind, and replays them
 * against a Composer when invoked. The Object and boolean fields are reused across kinds, so their
 * names fit only kinds 0 and 1. Each constructor decides which value goes into which field, and
 * each invoke branch casts the values back for its own target. Three constructors fix kind
 * themselves (1, 3 and 2), while the other two take it from the caller.
 */
package com.dorlezo.accountrecoverykey.activation.generate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.accountrecoverykey.activation.intro.AccountRecoveryKeyActivationIntroScreenKt;
import com.dorlezo.accountrecoverykey.activation.intro.AccountRecoveryKeyActivationIntroViewModel;
import com.dorlezo.collections.SearchableTopAppBarTitleKt;
import com.dorlezo.design.component.IconKt;
import com.dorlezo.design.iconography.AnimatedIcon;
import com.dorlezo.design.theme.color.TextColor;
import com.dorlezo.item.collection.CollectionSelectorFragment;
import com.dorlezo.item.v3.display.sections.SecretDetailSectionKt;
import com.dorlezo.item.v3.viewmodels.Data;
import com.dorlezo.login.pages.totp.compose.LoginTotpScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountRecoveryKeyScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * Holds a Modifier for kinds 0, 1 and 3, a String for kind 2 and the default branch, a
     * CollectionSelectorFragment for kind 4 and a Data for kind 5.
     */
    public final Object modifier;
    /**
     * Holds a view model for kinds 0 and 1, a String for kind 2 and the default branch, an
     * AnimatedIcon.Reversible for kind 3, a List for kind 4 and a Function1 for kind 5.
     */
    public final Object viewModel;
    public final Object onBack;
    public final Object onNext;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * Sets kind 1; enabled is stored here but passed to the intro screen target last, after both
     * callbacks.
     */
    public AccountRecoveryKeyScreenContentLambda(Modifier modifier, AccountRecoveryKeyActivationIntroViewModel accountRecoveryKeyActivationIntroViewModel, Function0 onBack, Function0 onNext, boolean enabled, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.viewModel = accountRecoveryKeyActivationIntroViewModel;
        this.onBack = onBack;
        this.onNext = onNext;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Caller-supplied kind: the stored values must match the casts of the branch that kind
     * selects, or invoke throws ClassCastException. onNext is typed Function, so it can carry
     * either a Function0 or a Function1.
     */
    public AccountRecoveryKeyScreenContentLambda(Object modifier, Object viewModel, boolean enabled, Object onBack, Function onNext, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onNext = onNext;
        this.changedFlags = changedFlags;
    }

    /**
     * Differs from the previous constructor in parameter order, and in typing onNext as Function1
     * and onBack as Function0, the shapes that kind 5 and the default branch cast them to.
     */
    public AccountRecoveryKeyScreenContentLambda(Object modifier, boolean enabled, Object viewModel, Function1 onNext, Function0 onBack, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.onNext = onNext;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    /**
     * Every branch returns Unit.INSTANCE, sets the low bit on changedFlags before
     * updateChangedFlags, and ignores the int unboxed from p2.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer)p1;
                ((Number)p2).intValue();
                int changedFlags = this.changedFlags;
                int id = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Object onBack = this.onBack;
                Object onNext = this.onNext;
                AccountRecoveryKeyGenerateScreenKt.b((Modifier)this.modifier, (AccountRecoveryKeyGenerateViewModel)this.viewModel, this.enabled, (Function0)onBack, (Function0)onNext, $composer, id);
                Unit aux = Unit.INSTANCE;
                return aux;
            case 1:
                $composer = (Composer)p1;
                ((Number)p2).intValue();
                changedFlags = this.changedFlags;
                id = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                onNext = this.onNext;
                boolean enabled = this.enabled;
                AccountRecoveryKeyActivationIntroScreenKt.b((Modifier)this.modifier, (AccountRecoveryKeyActivationIntroViewModel)this.viewModel, (Function0)this.onBack, (Function0)onNext, enabled, $composer, id);
                aux = Unit.INSTANCE;
                return aux;
            case 2:
                $composer = (Composer)p1;
                ((Number)p2).intValue();
                changedFlags = this.changedFlags;
                id = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SearchableTopAppBarTitleKt.a(this.enabled, (String)this.modifier, (String)this.viewModel, (MutableState)this.onBack, (MutableState)this.onNext, $composer, id);
                aux = Unit.INSTANCE;
                return aux;
            case 3:
                $composer = (Composer)p1;
                ((Number)p2).intValue();
                changedFlags = this.changedFlags;
                id = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Modifier iconModifier = (Modifier)this.modifier;
                TextColor textColor = (TextColor)this.onNext;
                IconKt.a((AnimatedIcon.Reversible)this.viewModel, this.enabled, (String)this.onBack, iconModifier, textColor, $composer, id);
                aux = Unit.INSTANCE;
                return aux;
            // Kind 4 is an instance call: the fragment stored in modifier is the receiver of K,
            // which gets the list, enabled, a String from onBack and a Function1 from onNext.
            case 4:
                $composer = (Composer)p1;
                ((Number)p2).intValue();
                changedFlags = this.changedFlags;
                id = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((CollectionSelectorFragment)this.modifier).K((List)this.viewModel, this.enabled, (String)this.onBack, (Function1)this.onNext, $composer, id);
                aux = Unit.INSTANCE;
                return aux;
            case 5:
                $composer = (Composer)p1;
                ((Number)p2).intValue();
                changedFlags = this.changedFlags;
                id = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Argument order here is viewModel, onNext, then onBack, so the first Function1
                // comes from viewModel and the second from onNext.
                SecretDetailSectionKt.a((Data)this.modifier, this.enabled, (Function1)this.viewModel, (Function1)this.onNext, (Function0)this.onBack, $composer, id);
                aux = Unit.INSTANCE;
                return aux;
            // Covers kind 6 and any kind not matched above; modifier and viewModel must both hold
            // Strings here.
            default:
                $composer = (Composer)p1;
                ((Number)p2).intValue();
                changedFlags = this.changedFlags;
                id = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                LoginTotpScreenKt.d((String)this.modifier, this.enabled, (String)this.viewModel, (Function1)this.onNext, (Function0)this.onBack, $composer, id);
                aux = Unit.INSTANCE;
                return aux;
        }
    }

    /**
     * Sets kind 3 and routes the icon into viewModel, the String into onBack and the TextColor
     * into onNext, matching that branch's casts.
     */
    public AccountRecoveryKeyScreenContentLambda(AnimatedIcon.Reversible reversible, boolean enabled, String str, Modifier modifier, TextColor textColor, int changedFlags) {
        this.kind = 3;
        this.viewModel = reversible;
        this.enabled = enabled;
        this.onBack = str;
        this.modifier = modifier;
        this.onNext = textColor;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind 2; the two Strings go into modifier and viewModel, which that branch passes in
     * this order right after enabled.
     */
    public AccountRecoveryKeyScreenContentLambda(boolean enabled, String modifier, String viewModel, MutableState onBack, MutableState onNext, int changedFlags) {
        this.kind = 2;
        this.enabled = enabled;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onNext = onNext;
        this.changedFlags = changedFlags;
    }
}
