/*
 * Stores the arguments of one composable call so that Compose can replay it when the scope
 * recomposes. invoke receives the Composer and an Integer. It then calls either the passphrase
 * identification content or the intro content with the stored modifier and items.
 */
package com.dorlezo.login.pages.secrettransfer.universal.passphrase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorlezo.ui.activities.intro.IntroScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition lambda shared by two screens; variant selects which composable is re-invoked.
public final class PassphraseScreenLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final List items;
    public final int changed;

    public PassphraseScreenLambda(Modifier modifier, List items, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing the Integer argument makes a null value throw; the value itself is not used.
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only 0 selects PassphraseIdentificationContent; any other value, for example 1, falls to
        // the default branch.
        switch (i) {
            case 0:
                // For example, changed 0b110 becomes 0b111. Setting bit 0 makes Compose run the
                // body instead of skipping it.
                PassphraseIdentificationScreenKt.PassphraseIdentificationContent(this.modifier, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                IntroScreenKt.IntroContent(this.modifier, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
