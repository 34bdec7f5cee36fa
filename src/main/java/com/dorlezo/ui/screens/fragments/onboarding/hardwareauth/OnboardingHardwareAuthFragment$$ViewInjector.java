/*
 * Binds the onboarding hardware-auth fragment's five view fields from a root view and routes its
 * two button clicks to the fragment's handlers. reset clears the same fields when the fragment's
 * view is torn down.
 */
package com.dorlezo.ui.screens.fragments.onboarding.hardwareauth;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.dorlezo.R;

public class OnboardingHardwareAuthFragment$$ViewInjector implements Injector<OnboardingHardwareAuthFragment> {
  @Override
  public void inject(Finder finder, final OnboardingHardwareAuthFragment target, Object source) {
    // Each lookup is required and fails with the quoted description if the layout lacks that id.
    // The fragment's layout must therefore contain all five ids.
    View view;
    view = finder.findRequiredView(source, R.id.onboarding_title, "field 'mOnboardingTextView'");
    target.mOnboardingTextView = finder.castView(view, R.id.onboarding_title, "field 'mOnboardingTextView'");
    view = finder.findRequiredView(source, R.id.onboarding_image, "field 'mOnboardingImageView'");
    target.mOnboardingImageView = finder.castView(view, R.id.onboarding_image, "field 'mOnboardingImageView'");
    view = finder.findRequiredView(source, R.id.onboarding_positive_button, "field 'mOnboardingPositiveButton' and method 'onClickPositiveButton'");
    target.mOnboardingPositiveButton = finder.castView(view, R.id.onboarding_positive_button, "field 'mOnboardingPositiveButton'");
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap does not start identification or finish the activity twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickPositiveButton();
        }
      });
    view = finder.findRequiredView(source, R.id.onboarding_negative_button, "field 'mOnboardingNegativeButton' and method 'onClickNegativeButton'");
    target.mOnboardingNegativeButton = finder.castView(view, R.id.onboarding_negative_button, "field 'mOnboardingNegativeButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickNegativeButton();
        }
      });
    view = finder.findRequiredView(source, R.id.iris_holder, "field 'mBiometricsViewHolder'");
    target.mBiometricsViewHolder = finder.castView(view, R.id.iris_holder, "field 'mBiometricsViewHolder'");
  }

  @Override
  public void reset(OnboardingHardwareAuthFragment target) {
    // Called from the fragment's onDestroyView. The fields stay null between view destruction and
    // the next inject, so code running in that window must not touch them.
    target.mOnboardingTextView = null;
    target.mOnboardingImageView = null;
    target.mOnboardingPositiveButton = null;
    target.mOnboardingNegativeButton = null;
    target.mBiometricsViewHolder = null;
  }
}
