/*
 * Fills the sync fragment's three view fields from a source view tree by id, with type checks, and
 * clears them in reset when the view goes away.
 */
package com.dorlezo.ui.activities.newUI.onboarding.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.AnimatedGifImageView;

public class OnboardingPreCreateSyncFragment$$ViewInjector implements ButterKnife.Injector<OnboardingPreCreateSyncFragment> {

    @Override
    public void inject(Finder finder, OnboardingPreCreateSyncFragment target, Object source) {
        // If the layout lacks onboarding_icon or holds a different view type there, inject throws
        // here and leaves the remaining fields unset.
        target.mAnimatedImageView = (AnimatedGifImageView) finder.castView((View) finder.findRequiredView(source, R.id.onboarding_icon, "field 'mAnimatedImageView'"), R.id.onboarding_icon, "field 'mAnimatedImageView'");
        target.mLine1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.onboarding_line1, "field 'mLine1'"), R.id.onboarding_line1, "field 'mLine1'");
        target.mLine2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.onboarding_line2, "field 'mLine2'"), R.id.onboarding_line2, "field 'mLine2'");
    }

    @Override
    public void reset(OnboardingPreCreateSyncFragment target) {
        // Only the references are cleared; the views themselves are not changed.
        target.mAnimatedImageView = null;
        target.mLine1 = null;
        target.mLine2 = null;
    }
}
