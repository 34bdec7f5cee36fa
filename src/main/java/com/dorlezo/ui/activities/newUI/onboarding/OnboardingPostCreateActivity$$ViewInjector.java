/*
 * On inject, finds the pager view in the source and stores it in the activity's mPager field. On
 * reset, clears that field again.
 */
package com.dorlezo.ui.activities.newUI.onboarding;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class OnboardingPostCreateActivity$$ViewInjector implements ButterKnife.Injector<OnboardingPostCreateActivity> {
    @Override public void inject(final ButterKnife.Finder finder, final OnboardingPostCreateActivity target, Object source) {
        View view;
        // findRequiredView fails, naming the field, when the view is absent, instead of quietly
        // leaving mPager null.
        view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
        target.mPager = finder.castView(view, R.id.pager, "field 'mPager'");
    }

    @Override public void reset(OnboardingPostCreateActivity target) {
        target.mPager = null;
    }
}
