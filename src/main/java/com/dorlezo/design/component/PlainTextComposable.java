/*
 * Replays a plain String text call when its recompose scope restarts. Every styling argument
 * captured at construction, from color through selectable, is forwarded in the same order. The
 * Composer, the refreshed changed word and the default mask follow them.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlainTextComposable implements Function2 {
    public final String $text;
    /**
     * Color as a packed long value, forwarded without conversion.
     */
    public final long $color;
    public final TextAlign $textAlign;
    public final int $overflow;
    public final boolean $softWrap;
    public final int $maxLines;
    public final Function1 $onTextLayout;
    public final TextStyle $textStyle;
    public final boolean $selectable;
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * Default mask of the original call, passed through so the callee can tell which arguments it
     * should fill with its own defaults.
     */
    public final int defaultFlags;

    public PlainTextComposable(String text, Modifier modifier, long color, TextAlign textAlign, int overflow, boolean softWrap, int maxLines, Function1 onTextLayout, TextStyle textStyle, boolean selectable, int changedFlags, int defaultFlags) {
        this.$text = text;
        this.modifier = modifier;
        this.$color = color;
        this.$textAlign = textAlign;
        this.$overflow = overflow;
        this.$softWrap = softWrap;
        this.$maxLines = maxLines;
        this.$onTextLayout = onTextLayout;
        this.$textStyle = textStyle;
        this.$selectable = selectable;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // A single changed word travels here, so a stored 16 becomes updateChangedFlags(17),
        // placed before the default mask.
        TextKt.text(this.$text, this.modifier, this.$color, this.$textAlign, this.$overflow, this.$softWrap, this.$maxLines, this.$onTextLayout, this.$textStyle, this.$selectable, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
