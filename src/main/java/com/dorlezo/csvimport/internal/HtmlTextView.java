/*
 * A TextView that parses the text given to setText as HTML with HtmlParser.fromHtml and flags 0,
 * so markup is shown as styled spans. Each constructor first hands its arguments to
 * AppCompatTextView and then rejects a null context with Kotlin's null-parameter exception.
 */
package com.dorlezo.csvimport.internal;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import compat.core.text.html.util.HtmlParser;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlTextView extends AppCompatTextView {
    public HtmlTextView(Context context) {
        super(context);
        // The check comes after the super call, so the superclass has already received the context
        // by the time a null one is rejected here.
        if (context != null) {
            return;
        }
        Intrinsics.throwParameterIsNullException("context");
        throw null;
    }

    /**
     * Interprets the given text as HTML before displaying it.
     */
    @Override
    public void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        String text;
        Spanned spanned = null;
        // A null text, or one whose toString gives null, leaves spanned null, so super.setText
        // receives null and HtmlParser is not called.
        if (!(charSequence == null || (text = charSequence.toString()) == null)) {
            spanned = HtmlParser.fromHtml(text, 0);
        }
        super.setText(spanned, bufferType);
    }

    public HtmlTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (context != null) {
            return;
        }
        Intrinsics.throwParameterIsNullException("context");
        throw null;
    }

    public HtmlTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (context != null) {
            return;
        }
        Intrinsics.throwParameterIsNullException("context");
        throw null;
    }
}
