/*
 * Replays one of three list item composables when a recompose scope restarts. The first
 * constructor always builds variant 0 with plain String texts and a ThumbnailType. The second
 * takes the variant and AnnotatedString texts. invoke casts the shared thumbnail, subtitle and
 * caption slots back to the types its variant expects. Both changed words go through
 * updateChangedFlags, only the first with its lowest bit set, and the default mask is forwarded
 * untouched.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListItemComposable implements Function2 {
    public final Modifier $modifier;
    /**
     * ThumbnailType for variants 0 and 1, a ComposableLambda for every other variant.
     */
    public final Object $thumbnail;
    public final String $title;
    /**
     * Typed as CharSequence so it can carry the String of variant 0 or the AnnotatedString of the
     * others; the caption slot follows the same rule.
     */
    public final CharSequence $subtitle;
    public final Boolean $selected;
    public final Function3 $leadingContent;
    public final Function3 $trailingContent;
    public final CharSequence $caption;
    public final ListItemActions $actions;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    // Selects which list item composable is recomposed.
    public final int $variant;
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Passed through unchanged as the last argument of each composable call.
     */
    public final int defaultFlags;

    public ListItemComposable(Modifier modifier, ThumbnailType thumbnailType, String title, String subtitle, Boolean selected, Function3 leadingContent, Function3 trailingContent, String caption, ListItemActions actions, Function0 onClick, Function0 onLongClick, int changedFlags, int changedFlags2, int defaultFlags) {
        this.$variant = 0;
        this.$modifier = modifier;
        this.$thumbnail = thumbnailType;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$selected = selected;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$caption = caption;
        this.$actions = actions;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Pass a variant other than 0 here, since invoke casts subtitle and caption to String for
     * variant 0 and would throw ClassCastException on AnnotatedString values. The title comes
     * after trailingContent, matching the call order of variants 1 and 2.
     */
    public ListItemComposable(Modifier modifier, Object thumbnail, AnnotatedString subtitle, AnnotatedString caption, Boolean selected, Function3 leadingContent, Function3 trailingContent, String title, ListItemActions actions, Function0 onClick, Function0 onLongClick, int changedFlags, int changedFlags2, int defaultFlags, int variant) {
        this.$variant = variant;
        this.$modifier = modifier;
        this.$thumbnail = thumbnail;
        this.$subtitle = subtitle;
        this.$caption = caption;
        this.$selected = selected;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$title = title;
        this.$actions = actions;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second changed word is updated as well, but without the lowest bit that the first
        // word gets.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        switch (this.$variant) {
            case 0: {
                float dimension = ListItemKt.dimension;
                ListItemKt.ListItem(this.$modifier, (ThumbnailType) this.$thumbnail, this.$title, (String) this.$subtitle, this.$selected, this.$leadingContent, this.$trailingContent, (String) this.$caption, this.$actions, this.$onClick, this.$onLongClick, (Composer) composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                float dimension = ListItemKt.dimension;
                // Variant 1 keeps the ThumbnailType thumbnail but passes AnnotatedString subtitle
                // and caption, in the order subtitle, caption, then the title after
                // trailingContent.
                ListItemKt.ListItemAnnotated(this.$modifier, (ThumbnailType) this.$thumbnail, (AnnotatedString) this.$subtitle, (AnnotatedString) this.$caption, this.$selected, this.$leadingContent, this.$trailingContent, this.$title, this.$actions, this.$onClick, this.$onLongClick, (Composer) composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                float dimension = ListItemKt.dimension;
                // Any variant other than 0 or 1 lands here and needs a ComposableLambda in the
                // thumbnail slot.
                ListItemKt.ListItemCustomThumbnail(this.$modifier, (ComposableLambda) this.$thumbnail, (AnnotatedString) this.$subtitle, (AnnotatedString) this.$caption, this.$selected, this.$leadingContent, this.$trailingContent, this.$title, this.$actions, this.$onClick, this.$onLongClick, (Composer) composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
