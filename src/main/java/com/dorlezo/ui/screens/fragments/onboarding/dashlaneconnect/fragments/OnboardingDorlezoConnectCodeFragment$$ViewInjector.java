/*
 * Connects the connect-code fragment to its layout. inject finds the code text, progress bar, step
 * tracker and close button by id and casts each into the fragment's field. It then gives the close
 * button a click listener built from this injector and the fragment. reset nulls those four fields
 * once the view is torn down.
 */
package com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dorlezo.R;

public class OnboardingDorlezoConnectCodeFragment$$ViewInjector implements ButterKnife.Injector<com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments.OnboardingDorlezoConnectCodeFragment> {
    @Override public void inject(final Finder finder, final com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments.OnboardingDorlezoConnectCodeFragment target, Object source) {
        View view;
        // Each description names its field so that a failed lookup or cast can be traced back to
        // it.
        view = finder.findRequiredView(source, R.id.code, "field 'mCodeTextView'");
        target.mCodeTextView = finder.castView(view, R.id.code, "field 'mCodeTextView'");
        view = finder.findRequiredView(source, R.id.progress_bar_code, "field 'mCodeProgressBar'");
        target.mCodeProgressBar = finder.castView(view, R.id.progress_bar_code, "field 'mCodeProgressBar'");
        view = finder.findRequiredView(source, R.id.dorlezo_connect_steptracker, "field 'mStepTracker'");
        target.mStepTracker = finder.castView(view, R.id.dorlezo_connect_steptracker, "field 'mStepTracker'");
        // This one lookup serves both mCloseButton and
        // closeSendMailAndGoToAddCredentialOnboarding, so the description names both.
        view = finder.findRequiredView(source, R.id.close, "field 'mCloseButton' and method 'closeSendMailAndGoToAddCredentialOnboarding'");
        target.mCloseButton = finder.castView(view, R.id.close, "field 'mCloseButton'");
        // The listener goes on the same view just stored in mCloseButton.
        view.setOnClickListener(
                    new CloseClickListener(this, target));
    }

    @Override public void reset(com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments.OnboardingDorlezoConnectCodeFragment target) {
        target.mCodeTextView = null;
        target.mCodeProgressBar = null;
        target.mStepTracker = null;
        target.mCloseButton = null;
    }
}
