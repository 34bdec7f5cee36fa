/*
 * Holds the arguments of one of two composable calls, the display field content or the dropdown
 * menu, and replays that call when Compose invokes it with a Composer. Each constructor fixes
 * variant and fills the four generic slots with its own argument types. invoke switches on
 * variant, casts the slots back and forwards them together with the captured changed flags. All
 * fields are final, so every replay passes the same arguments.
 */
package com.dorlezo.design.component;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback shared by the display field text (variant 0) and the dropdown menu (variant 1).
 */
public final class DisplayOrDropdownComposable implements Function2 {
    /**
     * 0 for the display field content and 1 for the dropdown menu; invoke sends any value other
     * than 0 to the dropdown branch.
     */
    public final int variant;
    public final ComposableLambda composableContent;
    public final boolean flag;
    /**
     * first to fourth hold different types per variant: text, style, label and mood for 0; dismiss
     * callback, modifier, scroll state and content for 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    public DisplayOrDropdownComposable(ComposableLambda composableContent, boolean flag, Function0 onDismissRequest, Modifier modifier, ScrollState scrollState, ComposableLambda content, int changed) {
        this.variant = 1;
        this.composableContent = composableContent;
        this.flag = flag;
        this.first = onDismissRequest;
        this.second = modifier;
        this.third = scrollState;
        this.fourth = content;
        this.changed = changed;
    }

    public DisplayOrDropdownComposable(AnnotatedString text, TextStyle textStyle, String label, DisplayFieldMood mood, ComposableLambda composableContent, boolean flag, int changed) {
        this.variant = 0;
        this.first = text;
        this.second = textStyle;
        this.third = label;
        this.fourth = mood;
        this.composableContent = composableContent;
        this.flag = flag;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing in 1 sets the low bit of the changed flags, which Compose reads as a
                // request to run the body again instead of skipping it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambda composableContent = this.composableContent;
                boolean flag = this.flag;
                DisplayFieldKt.DisplayFieldContent((AnnotatedString) this.first, (TextStyle) this.second, (String) this.third, (DisplayFieldMood) this.fourth, composableContent, flag, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScrollState scrollState = (ScrollState) this.third;
                ComposableLambda content = (ComposableLambda) this.fourth;
                // The captured lambda and flag go first here, whereas the display field branch
                // passes them fifth and sixth; the slot casts only hold because the constructor
                // that set variant 1 filled the slots with these types.
                DropdownMenuKt.DropdownMenu(this.composableContent, this.flag, (Function0) this.first, (Modifier) this.second, scrollState, content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
