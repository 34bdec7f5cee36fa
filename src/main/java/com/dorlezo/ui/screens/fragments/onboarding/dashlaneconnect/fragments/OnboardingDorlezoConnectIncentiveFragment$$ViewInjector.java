/*
 * Binds the incentive fragment's title, subtitle and two buttons from the inflated view, and
 * attaches click listeners to both buttons. Each lookup uses findRequiredView, whose description
 * string names the field and the click method in the error raised when an id is absent from the
 * layout. reset clears the same four fields.
 */
package com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dorlezo.R;

public class OnboardingDorlezoConnectIncentiveFragment$$ViewInjector implements ButterKnife.Injector<OnboardingDorlezoConnectIncentiveFragment> {
  @Override public void inject(Finder finder, final OnboardingDorlezoConnectIncentiveFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.subtitle, "field 'mSubTitle'");
    target.mSubTitle = finder.castView(view, R.id.subtitle, "field 'mSubTitle'");
    view = finder.findRequiredView(source, R.id.negative_button, "field 'mNegativeButton' and method 'openEmailScreen'");
    target.mNegativeButton = finder.castView(view, R.id.negative_button, "field 'mNegativeButton'");
    // The local view still refers to the negative button found just above, so this listener goes
    // on that button, built from this injector and the target.
    view.setOnClickListener(
      new EmailClickListener(
        this,
        target
      )
    );
    view = finder.findRequiredView(source, R.id.positive_button, "field 'mPositiveButton' and method 'openDorlezoConnect'");
    target.mPositiveButton = finder.castView(view, R.id.positive_button, "field 'mPositiveButton'");
    // Routes positive-button clicks to openDorlezoConnect on the target.
    view.setOnClickListener(
      new DorlezoConnectClickListener(
        this,
        target
      )
    );
  }

  /**
   * Only the field references are cleared; the click listeners attached in inject are not removed
   * here.
   */
  @Override public void reset(OnboardingDorlezoConnectIncentiveFragment target) {
    target.mTitle = null;
    target.mSubTitle = null;
    target.mNegativeButton = null;
    target.mPositiveButton = null;
  }
}
