/*
 * Repeats one of two DisplayFieldKt composables with arguments stored by the matching constructor.
 * The String-text constructor sets variant 0, which leads to BaseDisplayFieldWithDefaults. The
 * AnnotatedString constructor sets variant 1, which leads to BaseDisplayField. Both kinds of text
 * share the CharSequence field, and invoke casts it back to the type its variant stored. Both
 * paths forward two change words, the first with the force bit set, plus the default mask.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.dorlezo.design.component.tooling.DisplayFieldActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisplayFieldTextComposableLambda implements Function2 {
    // Selects which composable invoke() restarts; set by the constructor used.
    public final int variant;
    public final DisplayFieldActions actions;
    public final String caption;
    public final int changedFlags;
    public final int changedFlags2;
    public final ComposableLambda content;
    public final int defaultFlags;
    public final Modifier modifier;
    public final boolean enabled;
    public final DisplayFieldMood mood;
    public final String tag;
    public final String title;
    /**
     * Holds a String in variant 0 and an AnnotatedString in variant 1. The casts in invoke depend
     * on that pairing, so storing the other type raises ClassCastException.
     */
    public final CharSequence text;
    public final TextStyle textStyle;
    public final boolean loading;
    public final boolean selected;
    public final String subtitle;

    /**
     * Variant 0 takes text last and places subtitle, textStyle, caption and tag earlier. That is
     * the order BaseDisplayFieldWithDefaults expects.
     */
    public DisplayFieldTextComposableLambda(Modifier modifier, String title, ComposableLambda content, String subtitle, TextStyle textStyle, String caption, String tag, boolean enabled, DisplayFieldActions actions, boolean selected, DisplayFieldMood mood, boolean loading, String text, int changedFlags, int changedFlags2, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.title = title;
        this.content = content;
        this.subtitle = subtitle;
        this.textStyle = textStyle;
        this.caption = caption;
        this.tag = tag;
        this.enabled = enabled;
        this.actions = actions;
        this.selected = selected;
        this.mood = mood;
        this.loading = loading;
        this.text = text;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 1 takes text fourth and tag last, matching the parameter order of BaseDisplayField.
     */
    public DisplayFieldTextComposableLambda(Modifier modifier, String title, ComposableLambda content, AnnotatedString text, TextStyle textStyle, String subtitle, String caption, boolean enabled, DisplayFieldActions actions, boolean selected, DisplayFieldMood mood, boolean loading, String tag, int changedFlags, int changedFlags2, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.title = title;
        this.content = content;
        this.text = text;
        this.textStyle = textStyle;
        this.subtitle = subtitle;
        this.caption = caption;
        this.enabled = enabled;
        this.actions = actions;
        this.selected = selected;
        this.mood = mood;
        this.loading = loading;
        this.tag = tag;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // Only the two constructors set variant, to 0 or 1, so the default branch handles exactly
        // variant 1.
        switch (this.variant) {
            case 0: {
                int flags = this.changedFlags;
                int flags2 = this.changedFlags2;
                // The text field is cast to String here, and the thirteenth argument closes the
                // list. The first change word gets bit 0 so the call is forced. The second word
                // covers the parameters past the tenth.
                DisplayFieldKt.BaseDisplayFieldWithDefaults(this.modifier, this.title, this.content, this.subtitle, this.textStyle, this.caption, this.tag, this.enabled, this.actions, this.selected, this.mood, this.loading, (String) this.text, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), RecomposeScopeImplKt.updateChangedFlags(flags2), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = this.changedFlags;
                int flags2 = this.changedFlags2;
                // The text field is cast to AnnotatedString and passed fourth, followed by
                // textStyle, subtitle and caption. The masks are built the same way as in variant
                // 0.
                DisplayFieldKt.BaseDisplayField(this.modifier, this.title, this.content, (AnnotatedString) this.text, this.textStyle, this.subtitle, this.caption, this.enabled, this.actions, this.selected, this.mood, this.loading, this.tag, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), RecomposeScopeImplKt.updateChangedFlags(flags2), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
