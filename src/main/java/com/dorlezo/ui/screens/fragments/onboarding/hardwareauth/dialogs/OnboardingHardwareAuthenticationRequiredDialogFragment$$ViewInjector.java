/*
 * Binds the authentication-required dialog's five view fields from an inflated layout and clears
 * them again. inject resolves each id in the source through the finder, casts it to the field's
 * type, and attaches a debounced click handler on the positive button that calls back into the
 * fragment. reset nulls the same fields once the fragment's view is destroyed.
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

public class OnboardingHardwareAuthenticationRequiredDialogFragment$$ViewInjector implements Injector<OnboardingHardwareAuthenticationRequiredDialogFragment> {
  @Override public void inject(Finder finder, final OnboardingHardwareAuthenticationRequiredDialogFragment target, Object source) {
    // Each lookup is required, so a layout without one of these ids fails here rather than leaving
    // a null field behind.
    target.mTitleTextView = (TextView) finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitleTextView'"), R.id.title, "field 'mTitleTextView'");
    target.mFailTextView = (TextView) finder.castView(finder.findRequiredView(source, R.id.fail, "field 'mFailTextView'"), R.id.fail, "field 'mFailTextView'");
    target.mImageView = (ImageView) finder.castView(finder.findRequiredView(source, R.id.image, "field 'mImageView'"), R.id.image, "field 'mImageView'");
    View view = finder.findRequiredView(source, R.id.button_positive, "field 'mPositiveButton' and method 'onPositiveButtonClicked'");
    target.mPositiveButton = (Button) finder.castView(view, R.id.button_positive, "field 'mPositiveButton'");
    // The debouncing listener suppresses rapid repeat clicks, so a double tap triggers the
    // callback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onPositiveButtonClicked();
      }
    });
    target.mMaskedFrameLayout = (MaskableFrameLayout) finder.castView(finder.findRequiredView(source, R.id.maskable_layout, "field 'mMaskedFrameLayout'"), R.id.maskable_layout, "field 'mMaskedFrameLayout'");
  }

  @Override public void reset(OnboardingHardwareAuthenticationRequiredDialogFragment target) {
    // Dropping the references lets the destroyed view hierarchy be released while the fragment
    // object lives on.
    target.mTitleTextView = null;
    target.mFailTextView = null;
    target.mImageView = null;
    target.mPositiveButton = null;
    target.mMaskedFrameLayout = null;
  }
}
