package com.dorlezo.ui.widgets.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.dorlezo.util.StringUtils;

import java.util.Locale;

public class AutoCompleteTextViewWebsiteSuggestions extends AppCompatAutoCompleteTextView {

    public AutoCompleteTextViewWebsiteSuggestions(Context context) {
        super(context);
    }

    public AutoCompleteTextViewWebsiteSuggestions(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCompleteTextViewWebsiteSuggestions(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void performFiltering(CharSequence text, int keyCode) {
        if (StringUtils.isNotEmpty(text.toString())) {
            String textToUse = text.toString();

            // Add https if the text has no scheme
            if (!textToUse.toLowerCase(Locale.US).matches("^[a-z]+://.+$")) {
                textToUse = "https://" + textToUse;
            }

            Uri url = Uri.parse(textToUse);
            String host = url.getAuthority();
            if (host != null) {
                // Filter on the typed host without its leading www part
                host = host.replaceFirst("^www.*?\\.", "");

                super.performFiltering(host, keyCode);

                return;
            }
        }
        // This handles empty text and text whose authority is null.
        super.performFiltering(text, keyCode);
    }
}
