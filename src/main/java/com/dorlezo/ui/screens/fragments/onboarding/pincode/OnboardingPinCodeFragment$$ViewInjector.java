/*
 * Attaches the title, subtitle, icon and two button views of the PIN code onboarding layout to an
 * OnboardingPinCodeFragment, and detaches them in reset. inject finds each required id in the
 * source through the Finder and casts it to the field type. For both buttons it also installs a
 * click listener that calls the matching fragment handler. The ids are the same ones the in-app
 * login injector uses, so both layouts must declare them.
 */
package com.dorlezo.ui.screens.fragments.onboarding.pincode;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.dorlezo.R;

public class OnboardingPinCodeFragment$$ViewInjector implements Injector<OnboardingPinCodeFragment> {
  @Override public void inject(final Finder finder, final OnboardingPinCodeFragment target, Object source) {
    // Holds each button between its lookup and its listener setup, so every button view is looked
    // up only once.
    View view;
    target.mTextViewTitle = finder.castView((View) finder.findRequiredView(source, R.id.onboarding_title, "field 'mTextViewTitle'"), R.id.onboarding_title, "field 'mTextViewTitle'");
    target.mTextViewSubTitle = finder.castView((View) finder.findRequiredView(source, R.id.onboarding_subtitle, "field 'mTextViewSubTitle'"), R.id.onboarding_subtitle, "field 'mTextViewSubTitle'");
    target.mImageViewIcon = finder.castView((View) finder.findRequiredView(source, R.id.onboarding_image, "field 'mImageViewIcon'"), R.id.onboarding_image, "field 'mImageViewIcon'");
    view = (View) finder.findRequiredView(source, R.id.onboarding_positive_button, "field 'mButtonPositive' and method 'onPositiveButtonClicked'");
    target.mButtonPositive = finder.castView(view, R.id.onboarding_positive_button, "field 'mButtonPositive'");
    // Debounced, so a fast double tap starts PIN setup only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view) {
          target.onPositiveButtonClicked(
            );
        }
      });
    view = (View) finder.findRequiredView(source, R.id.onboarding_negative_button, "field 'mButtonNegative' and method 'onNegativeButtonClicked'");
    target.mButtonNegative = finder.castView(view, R.id.onboarding_negative_button, "field 'mButtonNegative'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view) {
          target.onNegativeButtonClicked(
            );
        }
      });
  }

  /**
   * Nulls the five bound fields; the buttons keep their listeners.
   */
  @Override public void reset(OnboardingPinCodeFragment target) {
    target.mTextViewTitle = null;
    target.mTextViewSubTitle = null;
    target.mImageViewIcon = null;
    target.mButtonPositive = null;
    target.mButtonNegative = null;
  }
}
