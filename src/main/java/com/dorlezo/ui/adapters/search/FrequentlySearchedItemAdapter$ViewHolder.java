/*
 * Keeps one search row's icon and two text lines so bindItem can refill a recycled row; the
 * constructor fills the fields through Butter Knife.
 */
package com.dorlezo.ui.adapters.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

class FrequentlySearchedItemAdapter$ViewHolder {
		@InjectView(R.id.list_item_search_icon)
		ImageView icon;

		@InjectView(R.id.list_item_search_line1)
		TextView line1;

		@InjectView(R.id.list_item_search_line2)
		TextView line2;

		public FrequentlySearchedItemAdapter$ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
