/*
 * Binds the onboarding icon and both text lines from a view tree into the fragment's fields, and
 * nulls the same three fields on reset so the fragment no longer points into a destroyed layout.
 */
package com.dorlezo.ui.activities.newUI.onboarding.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.AnimatedGifImageView;

public class OnboardingPreCreatePasswordManagerFragment$$ViewInjector implements ButterKnife.Injector<OnboardingPreCreatePasswordManagerFragment> {

    @Override
    public void inject(Finder finder, OnboardingPreCreatePasswordManagerFragment target, Object source) {
        // The id and field name are passed twice so that either the lookup or the type cast can
        // report which field failed if the layout does not match.
        target.mAnimatedImageView = (AnimatedGifImageView) finder.castView((View) finder.findRequiredView(source, R.id.onboarding_icon, "field 'mAnimatedImageView'"), R.id.onboarding_icon, "field 'mAnimatedImageView'");
        target.mLine1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.onboarding_line1, "field 'mLine1'"), R.id.onboarding_line1, "field 'mLine1'");
        target.mLine2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.onboarding_line2, "field 'mLine2'"), R.id.onboarding_line2, "field 'mLine2'");
    }

    @Override
    public void reset(OnboardingPreCreatePasswordManagerFragment target) {
        target.mAnimatedImageView = null;
        target.mLine1 = null;
        target.mLine2 = null;
    }
}
