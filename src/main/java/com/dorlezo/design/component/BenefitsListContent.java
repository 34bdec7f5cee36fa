/*
 * Restart lambda shared by five composables: the tag $t chooses which one invoke calls again with
 * the arguments captured at construction. Badge, Infobox, LinkButton, RecoveryHelpScreen and
 * PassphraseVerificationScreen each get a branch. The untyped slots $content, $mood and $callback
 * hold different argument types per branch and are cast back in invoke, so each constructor must
 * fill them in the layout its tag's branch expects.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.dorlezo.design.iconography.IconToken;
import com.dorlezo.design.theme.color.Intensity;
import com.dorlezo.design.theme.color.Mood;
import com.dorlezo.login.pages.secrettransfer.help.RecoveryHelpScreenKt;
import com.dorlezo.login.pages.secrettransfer.help.RecoveryHelpViewModel;
import com.dorlezo.secrettransfer.view.universal.passphrase.PassphraseVerificationScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BenefitsListContent implements Function2<Composer, Integer, Unit> {
    /**
     * Holds the Intensity for tag 0, the String value for tag 1, and a Function0 for tag 2, tag 3
     * and the default branch.
     */
    public final Object $callback;
    public final int $$changed;
    public final int $$changed1;
    /**
     * Holds a BadgeIcon for tag 0, an IconToken for 1, a TextStyle for 2, a RecoveryHelpViewModel
     * for 3 and a List for the default branch.
     */
    public final Object $content;
    public final Modifier $modifier;
    /**
     * Holds a Mood for tags 0 and 1, a LinkButtonDestinationType for 2, and a Function1 for tag 3
     * and the default branch.
     */
    public final Object $mood;
    public final String $text;
    /**
     * Only 0 to 3 have their own branches; every other value reaches the default.
     */
    public final int $t;

    /**
     * Fixes tag 0; intensity goes into $callback, which is where case 0 casts it back from.
     */
    public BenefitsListContent(String text, Modifier modifier, BadgeIcon icon, Mood mood, Intensity intensity, int changed, int changed1) {
        this.$t = 0;
        this.$modifier = modifier;
        this.$text = text;
        this.$content = icon;
        this.$mood = mood;
        this.$callback = intensity;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * Fixes tag 1; the String value goes into $callback and mood into $mood, matching the casts in
     * case 1.
     */
    public BenefitsListContent(String text, Modifier modifier, IconToken token, String value, Mood mood, int changed, int changed1) {
        this.$t = 1;
        this.$modifier = modifier;
        this.$text = text;
        this.$content = token;
        this.$callback = value;
        this.$mood = mood;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * Fixes tag 3; onEmailClick is kept in $mood and unusedOnButtonClick in $callback, and both
     * are forwarded in case 3.
     */
    public BenefitsListContent(Modifier modifier, RecoveryHelpViewModel viewModel, String text, Function1 onEmailClick, Function0 unusedOnButtonClick, int changed, int changed1) {
        this.$t = 3;
        this.$modifier = modifier;
        this.$content = viewModel;
        this.$text = text;
        this.$mood = onEmailClick;
        this.$callback = unusedOnButtonClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * Caller-supplied tag, used for LinkButton and the default branch; for tag 2, content must be
     * a TextStyle and mood a LinkButtonDestinationType, or a non-null value of another type throws
     * ClassCastException in invoke.
     */
    public BenefitsListContent(Modifier modifier, String text, Object content, Object mood, Function0 callback, int changed, int changed1, int t) {
        this.$t = t;
        this.$modifier = modifier;
        this.$text = text;
        this.$content = content;
        this.$mood = mood;
        this.$callback = callback;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer i) {
        // Example: a tag of 4, or any other unhandled value, runs PassphraseVerificationScreen
        // with $content cast to List.
        switch (this.$t) {
            case 0:
                Composer composer2 = composer;
                // getClass only dereferences the boxed Integer, so a null argument fails here; its
                // value is never used.
                i.getClass();
                // Only the first changed word gets the lowest bit set and goes through
                // updateChangedFlags; $$changed1 is forwarded unchanged in every branch.
                BadgeKt.Badge(this.$text, this.$modifier, (BadgeIcon) this.$content, (Mood) this.$mood, (Intensity) this.$callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = composer;
                i.getClass();
                float dimension = InfoboxKt.infoboxDimension;
                InfoboxKt.Infobox(this.$text, this.$modifier, (IconToken) this.$content, (String) this.$callback, (Mood) this.$mood, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = composer;
                i.getClass();
                LinkButtonKt.LinkButton(this.$modifier, this.$text, (TextStyle) this.$content, (LinkButtonDestinationType) this.$mood, (Function0) this.$callback, composer4, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = composer;
                i.getClass();
                RecoveryHelpScreenKt.RecoveryHelpScreen(this.$modifier, (RecoveryHelpViewModel) this.$content, this.$text, (Function1) this.$mood, (Function0) this.$callback, composer5, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            default:
                Composer composer6 = composer;
                i.getClass();
                PassphraseVerificationScreenKt.PassphraseVerificationScreen(this.$modifier, this.$text, (List) this.$content, (Function1) this.$mood, (Function0) this.$callback, composer6, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
        }
    }
}
