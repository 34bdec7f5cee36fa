/*
 * Caches the icon, title, foreground frame and checked badge of one popular-website row; the
 * constructor fills them by injection from the given row view.
 */
package com.dorlezo.ui.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.dorlezo.R;

class PopularWebsiteAdapter2$ViewHolder {

    @InjectView(R.id.list_popular_website_item_icon)
    ImageView icon;
    @InjectView(R.id.list_popular_website_item_title)
    TextView title;
    @InjectView(R.id.foreground_frame)
    FrameLayout foreground;
    /**
     * Marked optional, so a layout without this id leaves the field null.
     */
    @InjectView(R.id.onboarding_list_popular_website_item_checked)
    @Optional
    ImageView checked;

    public PopularWebsiteAdapter2$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
