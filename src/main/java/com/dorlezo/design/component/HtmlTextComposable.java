/*
 * Captures the ten content arguments of one HtmlTextKt.htmlText call so the Compose runtime can
 * rerun it when the calling scope restarts. invoke treats its first argument as the Composer and
 * ignores the second. It then forwards every stored field in the original parameter order,
 * followed by the composer and the two flag masks.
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

public final class HtmlTextComposable implements Function2 {
    public final String text;
    public final Modifier modifier;
    /**
     * Color held as a raw long and forwarded unchanged.
     */
    public final long color;
    public final TextAlign textAlign;
    public final int maxLines;
    public final boolean softWrap;
    /**
     * Overflow mode held as a plain int and forwarded unchanged; nothing here checks its range.
     */
    public final int overflow;
    public final Function1 onTextLayout;
    public final TextStyle style;
    public final boolean autoSize;
    public final int changedFlags;
    public final int defaultFlags;

    public HtmlTextComposable(String text, Modifier modifier, long color, TextAlign textAlign, int maxLines, boolean softWrap, int overflow, Function1 onTextLayout, TextStyle style, boolean autoSize, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.autoSize = autoSize;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is ORed into changedFlags to force the replay to run. defaultFlags still tells
        // htmlText which parameters were left at their defaults.
        HtmlTextKt.htmlText(this.text, this.modifier, this.color, this.textAlign, this.maxLines, this.softWrap, this.overflow, this.onTextLayout, this.style, this.autoSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
