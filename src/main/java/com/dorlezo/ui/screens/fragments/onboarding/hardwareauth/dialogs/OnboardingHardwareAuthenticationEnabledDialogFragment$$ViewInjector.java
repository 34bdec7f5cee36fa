/*
 * Binds the enabled dialog's title, image, positive button and maskable frame from its root view.
 * It sends positive clicks to onPositiveButtonClicked and nulls the same four fields on reset.
 */
package com.dorlezo.ui.screens.fragments.onboarding.hardwareauth.dialogs;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.dorlezo.R;

public class OnboardingHardwareAuthenticationEnabledDialogFragment$$ViewInjector
        implements Injector<OnboardingHardwareAuthenticationEnabledDialogFragment> {
  @Override
  public void inject(Finder finder, final OnboardingHardwareAuthenticationEnabledDialogFragment target, Object source) {
    View view;
    // Every lookup is required, so the dialog layout must define all four ids. Otherwise inject
    // fails with an error naming the field.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitleTextView'");
    target.mTitleTextView = finder.castView(view, R.id.title, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.image, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.image, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.button_positive, "field 'mPositiveButton' and method 'onPositiveButtonClicked'");
    target.mPositiveButton = finder.castView(view, R.id.button_positive, "field 'mPositiveButton'");
    // Debounced, so a fast double tap does not dismiss the dialog and finish the activity twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onPositiveButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.maskable_layout, "field 'mMaskedFrameLayout'");
    target.mMaskedFrameLayout = finder.castView(view, R.id.maskable_layout, "field 'mMaskedFrameLayout'");
  }

  @Override
  public void reset(OnboardingHardwareAuthenticationEnabledDialogFragment target) {
    // Called from the dialog's onDestroyView. The fields stay null until the next inject.
    target.mTitleTextView = null;
    target.mImageView = null;
    target.mPositiveButton = null;
    target.mMaskedFrameLayout = null;
  }
}
