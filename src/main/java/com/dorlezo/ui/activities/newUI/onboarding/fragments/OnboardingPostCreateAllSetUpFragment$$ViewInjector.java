/*
 * Binds the two title text views and makes the clickable area call callNextScreen through a
 * debounced click listener. reset clears only those two fields, since the clickable view is never
 * stored.
 */
package com.dorlezo.ui.activities.newUI.onboarding.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.dorlezo.R;

public class OnboardingPostCreateAllSetUpFragment$$ViewInjector implements Injector<OnboardingPostCreateAllSetUpFragment> {
  @Override public void inject(Finder finder, final OnboardingPostCreateAllSetUpFragment target, Object source) {
    target.mStep1Line2 = finder.castView(finder.findRequiredView(source, R.id.allsetup_step1_line2, "field 'mStep1Line2'"), R.id.allsetup_step1_line2, "field 'mStep1Line2'");
    target.mStep1Line1 = finder.castView(finder.findRequiredView(source, R.id.allsetup_step1_line1, "field 'mStep1Line1'"), R.id.allsetup_step1_line1, "field 'mStep1Line1'");
    View view;
    // This view is looked up only to attach the listener, so it has no field and reset leaves it
    // alone.
    view = finder.findRequiredView(source, R.id.onboarding_all_setup_clickable, "method 'callNextScreen'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.callNextScreen();
        }
      });
  }

  @Override public void reset(OnboardingPostCreateAllSetUpFragment target) {
    target.mStep1Line2 = null;
    target.mStep1Line1 = null;
  }
}
