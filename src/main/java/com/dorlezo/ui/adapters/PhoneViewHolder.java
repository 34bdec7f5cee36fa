/*
 * Holds the icon, two text lines and lock icon of one phone list row, bound from the row view once
 * so the adapter can keep the holder in the view's tag.
 */
package com.dorlezo.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

class PhoneViewHolder {
    @InjectView(R.id.list_securenotes_item_icon)
    ImageView icon;
    @InjectView(R.id.list_securenotes_item_line1)
    TextView line1;
    @InjectView(R.id.list_securenotes_item_line2)
    TextView line2;
    @InjectView(R.id.list_securenotes_item_lock_icon)
    ImageView lockIcon;

    public PhoneViewHolder(View view) {
        ButterKnife.inject(PhoneViewHolder.this, view);
    }
}
