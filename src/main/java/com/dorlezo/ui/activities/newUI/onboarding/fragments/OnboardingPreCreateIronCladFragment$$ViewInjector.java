/*
 * Connects the fragment's three view fields to views in an inflated layout and disconnects them
 * again: inject looks up and casts each view, and reset sets the same fields back to null.
 */
package com.dorlezo.ui.activities.newUI.onboarding.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.AnimatedGifImageView;

public class OnboardingPreCreateIronCladFragment$$ViewInjector implements ButterKnife.Injector<OnboardingPreCreateIronCladFragment> {

    @Override
    public void inject(Finder finder, OnboardingPreCreateIronCladFragment target, Object source) {
        // findRequiredView throws if the id is missing from source, and castView throws if the
        // view is of the wrong type; the quoted field name appears in that error message.
        target.mAnimatedImageView = (AnimatedGifImageView) finder.castView((View) finder.findRequiredView(source, R.id.onboarding_icon, "field 'mAnimatedImageView'"), R.id.onboarding_icon, "field 'mAnimatedImageView'");
        target.mLine1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.onboarding_line1, "field 'mLine1'"), R.id.onboarding_line1, "field 'mLine1'");
        target.mLine2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.onboarding_line2, "field 'mLine2'"), R.id.onboarding_line2, "field 'mLine2'");
    }

    @Override
    public void reset(OnboardingPreCreateIronCladFragment target) {
        target.mAnimatedImageView = null;
        target.mLine1 = null;
        target.mLine2 = null;
    }
}
