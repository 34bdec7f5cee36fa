/*
 * Caches the child views of one items-for-users row, so the adapter finds them once per inflated
 * row rather than on every bind. The constructor fills every annotated field through ButterKnife,
 * and the adapter keeps the holder in the row's tag.
 */
package com.dorlezo.ui.adapters.sharing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

class SharingCenterLevel2ItemsForUsersCursorAdapter$ViewHolder {

        @InjectView(R.id.header_text)
        TextView headerText;

        @InjectView(R.id.header_separator)
        View headerSep;

        @InjectView(R.id.list_item_header)
        View header;

        @InjectView(R.id.header_easy_spacing)
        View headerEasySpacing;

        @InjectView(R.id.icon)
        ImageView icon;

        @InjectView(R.id.icon_lock)
        ImageView iconLock;

        @InjectView(R.id.item_line1)
        TextView line1;

        @InjectView(R.id.item_line2)
        TextView line2;

        @InjectView(R.id.item_line3)
        TextView line3;

        SharingCenterLevel2ItemsForUsersCursorAdapter$ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }
