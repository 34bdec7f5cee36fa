/*
 * Captures every argument of one DropdownFieldKt.DropdownField call, including its text state,
 * focus requester, scroll state and content, and reruns that call when invoke gets a Composer.
 * Three flag words travel with the arguments and each is treated differently before the call.
 * Nothing is mutated here; the stored state objects are passed back as they are, so reruns share
 * them.
 */
package com.dorlezo.design.component;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DropdownFieldLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final ComposableLambda $content;
    public final boolean $enabled;
    public final FocusRequester $focusRequester;
    public final boolean $isError;
    public final String $label;
    public final MutableInteractionSource $mutableInteractionSource;
    public final boolean $readOnly;
    public final Function1 $onValueChange;
    public final ScrollState $scrollState;
    public final String $supportingText;
    /**
     * This class never reads or writes it; it only hands the same instance to each rerun.
     */
    public final MutableState $textState;
    public final String $value;
    public final boolean $visible;
    public final Modifier $modifier;

    public DropdownFieldLambda(String label, String value, Modifier modifier, MutableState textState, boolean enabled, boolean readOnly, boolean isError, String supportingText, boolean visible, FocusRequester focusRequester, MutableInteractionSource mutableInteractionSource, ScrollState scrollState, Function1 onValueChange, ComposableLambda content, int changed, int changed1, int changed2) {
        this.$label = label;
        this.$value = value;
        this.$modifier = modifier;
        this.$textState = textState;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$isError = isError;
        this.$supportingText = supportingText;
        this.$visible = visible;
        this.$focusRequester = focusRequester;
        this.$mutableInteractionSource = mutableInteractionSource;
        this.$scrollState = scrollState;
        this.$onValueChange = onValueChange;
        this.$content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).getClass();
        // Bit 0 is set only on the first word, so 0 becomes 1, while a $changed1 of 0 stays 0
        // before its own rewrite.
        int flags = this.$changed | 1;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
        // The second word is also passed through updateChangedFlags, but without forcing bit 0.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        ComposableLambda composableLambda = this.$content;
        // The third word is neither forced nor rewritten, so it reaches DropdownField exactly as
        // the caller supplied it.
        int changed2 = this.$changed2;
        // Argument order matches the constructor, with the Composer followed by the three flag
        // words.
        DropdownFieldKt.DropdownField(this.$label, this.$value, this.$modifier, this.$textState, this.$enabled, this.$readOnly, this.$isError, this.$supportingText, this.$visible, this.$focusRequester, this.$mutableInteractionSource, this.$scrollState, this.$onValueChange, composableLambda, composer, changedFlags, changedFlags1, changed2);
        return Unit.INSTANCE;
    }
}
