/*
 * Binds the install screen's step-tracker image and Done button, and attaches a click listener to
 * the button. The description string names onButtonDoneClicked as the click target; reset nulls
 * both fields.
 */
package com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dorlezo.R;

public class OnboardingDorlezoConnectInstallFragment$$ViewInjector implements ButterKnife.Injector<OnboardingDorlezoConnectInstallFragment> {
  @Override public void inject(Finder finder, final OnboardingDorlezoConnectInstallFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dorlezo_connect_steptracker, "field 'mStepTracker'");
    target.mStepTracker = finder.castView(view, R.id.dorlezo_connect_steptracker, "field 'mStepTracker'");
    view = finder.findRequiredView(source, R.id.done, "field 'mDoneButton' and method 'onButtonDoneClicked'");
    target.mDoneButton = finder.castView(view, R.id.done, "field 'mDoneButton'");
    // The listener is built from this injector and the target, and is set on the Done button just
    // found.
    view.setOnClickListener(
      new DoneClickListener(
        this,
        target
      )
    );
  }

  @Override public void reset(OnboardingDorlezoConnectInstallFragment target) {
    target.mStepTracker = null;
    target.mDoneButton = null;
  }
}
