/*
 * Replays an annotated text call when its recompose scope restarts. The text, styling, inline
 * content map, layout callback and autoSize flag are forwarded exactly as captured. Both changed
 * words are refreshed through updateChangedFlags, but only the first has its lowest bit forced on,
 * and the default mask is passed untouched.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final AnnotatedString $text;
    public final long $color;
    public final TextAlign $textAlign;
    public final int $overflow;
    public final boolean $softWrap;
    public final int $maxLines;
    public final Map $inlineContent;
    public final Function1 $onTextLayout;
    public final TextStyle $textStyle;
    /**
     * Forwarded as the final styling argument, just before the Composer.
     */
    public final boolean $autoSize;
    public final Modifier modifier;
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Default mask of the original call, sent last without any change.
     */
    public final int defaultFlags;

    /**
     * Arguments follow the order of the annotatedText parameters, so modifier sits second here
     * even though its field is declared later.
     */
    public TextComposable(AnnotatedString text, Modifier modifier, long color, TextAlign textAlign, int overflow, boolean softWrap, int maxLines, Map inlineContent, Function1 onTextLayout, TextStyle textStyle, boolean autoSize, int changedFlags, int changedFlags2, int defaultFlags) {
        this.$text = text;
        this.modifier = modifier;
        this.$color = color;
        this.$textAlign = textAlign;
        this.$overflow = overflow;
        this.$softWrap = softWrap;
        this.$maxLines = maxLines;
        this.$inlineContent = inlineContent;
        this.$onTextLayout = onTextLayout;
        this.$textStyle = textStyle;
        this.$autoSize = autoSize;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Stored words 2 and 0 arrive as updateChangedFlags(3) and updateChangedFlags(0), followed
        // by defaultFlags.
        TextKt.annotatedText(this.$text, this.modifier, this.$color, this.$textAlign, this.$overflow, this.$softWrap, this.$maxLines, this.$inlineContent, this.$onTextLayout, this.$textStyle, this.$autoSize, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
