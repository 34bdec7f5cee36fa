/*
 * Keeps the card, icon, title and saved-badge views of one onboarding row so getView can rebind a
 * recycled row without searching its view tree. The constructor fills every field through Butter
 * Knife from the annotated ids.
 */
package com.dorlezo.ui.adapters.onboarding;

import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

class PopularWebsiteOnboardingAdapter$ViewHolder {
    @InjectView(R.id.cardview)
    CardView card;

    @InjectView(R.id.icon)
    ImageView icon;

    @InjectView(R.id.title)
    TextView title;

    @InjectView(R.id.saved)
    TextView saved;

    @InjectView(R.id.saved_icon)
    ImageView savedImage;

    @InjectView(R.id.saved_wrapper)
    ViewGroup savedWrapper;

    public PopularWebsiteOnboardingAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
