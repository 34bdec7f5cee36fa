/*
 * Binds the pager's single view field to the DeactivableViewPager in the layout, and reset clears
 * it.
 */
package com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dorlezo.R;

public class OnboardingDorlezoConnectViewPagerFragment$$ViewInjector implements ButterKnife.Injector<OnboardingDorlezoConnectViewPagerFragment> {
  @Override public void inject(Finder finder, OnboardingDorlezoConnectViewPagerFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_onboarding_dorlezo_connect_viewpager, "field 'mViewPager'");
    // castView casts the found view to the field's type, here DeactivableViewPager.
    target.mViewPager = finder.castView(view, R.id.fragment_onboarding_dorlezo_connect_viewpager, "field 'mViewPager'");
  }

  @Override public void reset(OnboardingDorlezoConnectViewPagerFragment target) {
    target.mViewPager = null;
  }
}
