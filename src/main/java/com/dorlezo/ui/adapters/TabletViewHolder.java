/*
 * Holds the title line, lock icon and color corner of one tablet list row, bound from the row view
 * once so the adapter can keep the holder in the view's tag.
 */
package com.dorlezo.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

class TabletViewHolder {
        @InjectView(R.id.list_securenotes_item_line1)
        TextView line1;
        @InjectView(R.id.list_securenotes_item_lock_icon)
        ImageView lockIcon;
        @InjectView(R.id.list_securenotes_item_color_angle)
        ImageView colorCorner;

        public TabletViewHolder(View view) {
            ButterKnife.inject(TabletViewHolder.this, view);
        }
    }
