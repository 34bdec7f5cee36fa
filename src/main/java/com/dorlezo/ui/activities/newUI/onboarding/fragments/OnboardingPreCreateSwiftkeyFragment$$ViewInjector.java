/*
 * Looks up the icon, first line and second line by id in the given source, casts each one to its
 * field type, and stores it on the target fragment. reset undoes this by nulling all three fields.
 */
package com.dorlezo.ui.activities.newUI.onboarding.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.AnimatedGifImageView;

public class OnboardingPreCreateSwiftkeyFragment$$ViewInjector implements ButterKnife.Injector<OnboardingPreCreateSwiftkeyFragment> {

    @Override
    public void inject(Finder finder, OnboardingPreCreateSwiftkeyFragment target, Object source) {
        // Both finder calls throw instead of returning null, so after inject returns all three
        // fields are set.
        target.mAnimatedImageView = (AnimatedGifImageView) finder.castView((View) finder.findRequiredView(source, R.id.onboarding_icon, "field 'mAnimatedImageView'"), R.id.onboarding_icon, "field 'mAnimatedImageView'");
        target.mLine1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.onboarding_line1, "field 'mLine1'"), R.id.onboarding_line1, "field 'mLine1'");
        target.mLine2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.onboarding_line2, "field 'mLine2'"), R.id.onboarding_line2, "field 'mLine2'");
    }

    @Override
    public void reset(OnboardingPreCreateSwiftkeyFragment target) {
        target.mAnimatedImageView = null;
        target.mLine1 = null;
        target.mLine2 = null;
    }
}
