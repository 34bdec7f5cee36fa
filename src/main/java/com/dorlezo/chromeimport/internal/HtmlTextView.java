/*
 * A TextView whose setText runs each incoming text through an HTML conversion before it is
 * displayed.
 */
package com.dorlezo.chromeimport.internal;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Renders the given text as HTML.
     */
    @Override
    public final void setText(CharSequence text1, TextView.BufferType type) {
        Spanned text2 = null;

        String htmlText;

        // Null input stays null, so the view is cleared. Any spans already on the incoming
        // CharSequence are dropped by toString before the conversion.
        if (text1 != null && null != (htmlText = text1.toString())) {
            text2 = androidx.core.e.b_2.a(htmlText);
        }

        super.setText(text2, type);
    }
}
