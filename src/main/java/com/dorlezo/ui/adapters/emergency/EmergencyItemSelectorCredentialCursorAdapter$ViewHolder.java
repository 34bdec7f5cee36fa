package com.dorlezo.ui.adapters.emergency;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

/**
 * Caches the row's child views. It is created once per inflated row in newView and stored on the
 * row under view_holder_pattern_tag.
 */
class EmergencyItemSelectorCredentialCursorAdapter$ViewHolder {

    @InjectView(R.id.icon)
    ImageView icon;

    @InjectView(R.id.item_line1)
    TextView line1;

    @InjectView(R.id.item_line2)
    TextView line2;

    @InjectView(R.id.checkbox)
    CheckBox checkBox;

    @InjectView(R.id.header_text)
    TextView headerText;

    @InjectView(R.id.header_separator)
    View headerSep;

    @InjectView(R.id.list_item_header)
    View header;

    @InjectView(R.id.header_easy_spacing)
    View headerEasySpacing;

    EmergencyItemSelectorCredentialCursorAdapter$ViewHolder(View view) {
        // Fills the annotated fields by id from the row view. The layout must contain all eight
        // ids.
        ButterKnife.inject(this, view);
    }
}
