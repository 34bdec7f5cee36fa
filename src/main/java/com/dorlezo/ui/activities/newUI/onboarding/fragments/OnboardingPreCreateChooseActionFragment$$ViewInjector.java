/*
 * Binds the create and login buttons and connects three debounced clicks to the fragment: create
 * calls startCreateAccountScreen, login calls startLoginScreen, and the download link calls
 * getDownloadLink. The download link is only wired, never stored, so reset clears just the two
 * button fields.
 */
package com.dorlezo.ui.activities.newUI.onboarding.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.dorlezo.R;

public class OnboardingPreCreateChooseActionFragment$$ViewInjector implements Injector<OnboardingPreCreateChooseActionFragment> {
  @Override public void inject(Finder finder, final OnboardingPreCreateChooseActionFragment target, Object source) {
    View view;
    // One lookup serves both the field and the click listener.
    view = finder.findRequiredView(source, R.id.onboarding_go_to_create, "field 'mButtonCreate' and method 'startCreateAccountScreen'");
    target.mButtonCreate = finder.castView(view, R.id.onboarding_go_to_create, "field 'mButtonCreate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.startCreateAccountScreen();
        }
      });
    view = finder.findRequiredView(source, R.id.onboarding_go_to_login, "field 'mButtonLogin' and method 'startLoginScreen'");
    target.mButtonLogin = finder.castView(view, R.id.onboarding_go_to_login, "field 'mButtonLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.startLoginScreen();
        }
      });
    // Looked up only for its listener; no field holds this view.
    view = finder.findRequiredView(source, R.id.download_link, "method 'getDownloadLink'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.getDownloadLink();
        }
      });
  }

  /**
   * Only the two stored buttons are cleared; the listeners stay on the views.
   */
  @Override public void reset(OnboardingPreCreateChooseActionFragment target) {
    target.mButtonCreate = null;
    target.mButtonLogin = null;
  }
}
