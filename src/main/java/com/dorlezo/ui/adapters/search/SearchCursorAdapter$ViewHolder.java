/*
 * Keeps one search-result row's section header views, icon and two text lines so bindView and
 * bindHeader can refill a recycled row without new lookups. The constructor fills every field
 * through Butter Knife from the annotated ids.
 */
package com.dorlezo.ui.adapters.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

class SearchCursorAdapter$ViewHolder {
        @InjectView(R.id.header_text)
        TextView headerText;

        @InjectView(R.id.header_separator)
        View headerSep;

        @InjectView(R.id.list_item_header)
        View header;

        @InjectView(R.id.header_easy_spacing)
        View headerEasySpacing;

        @InjectView(R.id.list_item_search_icon)
        ImageView icon;

        @InjectView(R.id.list_item_search_line1)
        TextView line1;

        @InjectView(R.id.list_item_search_line2)
        TextView line2;

        public SearchCursorAdapter$ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
