/*
 * Caches the icon and two text lines of one credentials list row; the constructor lets ButterKnife
 * fill the annotated fields from the row view it is given.
 */
package com.dorlezo.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

class CategorizedCursorAuthentifiantAdapter$ViewHolder {

	@InjectView(R.id.list_credentials_item_icon)
	ImageView icon;
	@InjectView(R.id.list_credentials_item_line1)
	TextView line1;
	@InjectView(R.id.list_credentials_item_line2)
	TextView line2;

	public CategorizedCursorAuthentifiantAdapter$ViewHolder(View v) {
		ButterKnife.inject(this, v);
	}
}
