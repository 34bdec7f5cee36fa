/*
 * Binds the registration proposal dialog's four view fields from an inflated layout and clears
 * them again. inject resolves each required id, casts it, and wires a debounced click on the
 * positive button to the fragment's onPositiveButtonClicked. reset nulls the fields after the view
 * is destroyed.
 */
package com.dorlezo.ui.screens.fragments.onboarding.hardwareauth.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.shapelayout.MaskableFrameLayout;

public class OnboardingHardwareRegisterationProposalDialogFragment$$ViewInjector implements Injector<OnboardingHardwareRegisterationProposalDialogFragment> {
  /**
   * target is final because the anonymous click listener below captures it.
   */
  @Override public void inject(Finder finder, final OnboardingHardwareRegisterationProposalDialogFragment target, Object source) {
    target.mTitleTextView = (TextView) finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitleTextView'"), R.id.title, "field 'mTitleTextView'");
    target.mImageView = (ImageView) finder.castView(finder.findRequiredView(source, R.id.image, "field 'mImageView'"), R.id.image, "field 'mImageView'");
    // One lookup serves both the field and the click handler, so its message names both in case
    // the id is missing.
    View view = finder.findRequiredView(source, R.id.button_positive, "field 'mPositiveButton' and method 'onPositiveButtonClicked'");
    target.mPositiveButton = (Button) finder.castView(view, R.id.button_positive, "field 'mPositiveButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onPositiveButtonClicked();
      }
    });
    target.mMaskedFrameLayout = (MaskableFrameLayout) finder.castView(finder.findRequiredView(source, R.id.maskable_layout, "field 'mMaskedFrameLayout'"), R.id.maskable_layout, "field 'mMaskedFrameLayout'");
  }

  @Override public void reset(OnboardingHardwareRegisterationProposalDialogFragment target) {
    target.mTitleTextView = null;
    target.mImageView = null;
    target.mPositiveButton = null;
    // Only the field references are cleared; the listener set in inject stays on the button view.
    target.mMaskedFrameLayout = null;
  }
}
