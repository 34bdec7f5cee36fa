/*
 * Holds the icon and the two text lines of one row; the constructor fills all three from the row
 * view through ButterKnife injection.
 */
package com.dorlezo.ui.adapters.ids;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

class IDsPhoneCursorAdapter$ViewHolder {
    @InjectView(R.id.list_item_icon)
    ImageView icon;

    @InjectView(R.id.list_item_line1)
    TextView line1;

    @InjectView(R.id.list_item_line2)
    TextView line2;

    IDsPhoneCursorAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
