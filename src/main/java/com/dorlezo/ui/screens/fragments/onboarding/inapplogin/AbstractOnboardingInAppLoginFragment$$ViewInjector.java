/*
 * Attaches the views of the in-app login onboarding layout to an
 * AbstractOnboardingInAppLoginFragment, and detaches them again. inject looks up each id in the
 * source through the Finder and casts the view to the field's type. For the two buttons it also
 * installs click listeners that forward to the fragment's abstract handlers. reset nulls the same
 * five fields.
 */
package com.dorlezo.ui.screens.fragments.onboarding.inapplogin;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.dorlezo.R;

public class AbstractOnboardingInAppLoginFragment$$ViewInjector implements Injector<AbstractOnboardingInAppLoginFragment> {
  @Override public void inject(final Finder finder, final AbstractOnboardingInAppLoginFragment target, Object source) {
    View view;
    // The description string passed with each lookup is the text reported when the id is absent or
    // the cast fails, so it names the field it fills.
    target.mTitleTextView = finder.castView((View) finder.findRequiredView(source, R.id.onboarding_title, "field 'mTitleTextView'"), R.id.onboarding_title, "field 'mTitleTextView'");
    target.mSubTitleTextView = finder.castView((View) finder.findRequiredView(source, R.id.onboarding_subtitle, "field 'mSubTitleTextView'"), R.id.onboarding_subtitle, "field 'mSubTitleTextView'");
    // One lookup serves both the field and the listener, which is why the shared view variable is
    // reused here and for the negative button.
    view = (View) finder.findRequiredView(source, R.id.onboarding_positive_button, "field 'mPositiveButton' and method 'onPositiveButtonClicked'");
    target.mPositiveButton = finder.castView(view, R.id.onboarding_positive_button, "field 'mPositiveButton'");
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap does not run the
    // handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view) {
          // target is captured as final, so the click reaches whichever subclass implements the
          // handler.
          target.onPositiveButtonClicked(
            );
        }
      });
    view = (View) finder.findRequiredView(source, R.id.onboarding_negative_button, "field 'mNegativeButton' and method 'onNegativeButtonClicked'");
    target.mNegativeButton = finder.castView(view, R.id.onboarding_negative_button, "field 'mNegativeButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view) {
          target.onNegativeButtonClicked(
            );
        }
      });
    target.mImage = finder.castView((View) finder.findRequiredView(source, R.id.onboarding_image, "field 'mImage'"), R.id.onboarding_image, "field 'mImage'");
  }

  /**
   * Clears exactly the fields that inject set; the listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(AbstractOnboardingInAppLoginFragment target) {
    target.mTitleTextView = null;
    target.mSubTitleTextView = null;
    target.mPositiveButton = null;
    target.mNegativeButton = null;
    target.mImage = null;
  }
}
