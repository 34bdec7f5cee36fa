/*
 * Attaches the transition screen's root view, icon, text and animated dots to an
 * OnboardingTransitionFragment, and nulls them in reset. Unlike the other injectors it installs no
 * click listeners.
 */
package com.dorlezo.ui.screens.fragments.onboarding.transitionscreen;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class OnboardingTransitionFragment$$ViewInjector implements Injector<OnboardingTransitionFragment> {
  @Override public void inject(final Finder finder, final OnboardingTransitionFragment target, Object source) {
    // The root is stored as a plain View, so no cast is needed.
    target.mRootView = (View) finder.findRequiredView(source, R.id.transition_screen, "field 'mRootView'");
    target.mIcon = finder.castView((View) finder.findRequiredView(source, R.id.icon, "field 'mIcon'"), R.id.icon, "field 'mIcon'");
    target.mText = finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'mText'"), R.id.text, "field 'mText'");
    target.mAnimatedDots = finder.castView((View) finder.findRequiredView(source, R.id.animated_dots, "field 'mAnimatedDots'"), R.id.animated_dots, "field 'mAnimatedDots'");
  }

  @Override public void reset(OnboardingTransitionFragment target) {
    target.mRootView = null;
    target.mIcon = null;
    target.mText = null;
    target.mAnimatedDots = null;
  }
}
