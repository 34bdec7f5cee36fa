/*
 * Connects the code-success fragment to its layout. inject finds the entered-code text, step
 * tracker and next button by id and casts each into the fragment's field. It also gives the next
 * button a click listener built from this injector and the fragment. reset nulls the three fields
 * when the view is torn down.
 */
package com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dorlezo.R;

public class OnboardingDorlezoConnectCodeSuccessFragment$$ViewInjector implements ButterKnife.Injector<com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments.OnboardingDorlezoConnectCodeSuccessFragment> {
    @Override public void inject(final Finder finder, final com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments.OnboardingDorlezoConnectCodeSuccessFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.entered_code, "field 'mEnteredCodeTextView'");
        target.mEnteredCodeTextView = finder.castView(view, R.id.entered_code, "field 'mEnteredCodeTextView'");
        view = finder.findRequiredView(source, R.id.dorlezo_connect_steptracker, "field 'mStepTracker'");
        target.mStepTracker = finder.castView(view, R.id.dorlezo_connect_steptracker, "field 'mStepTracker'");
        // The description names both the field and onNextButtonClicked, since this one lookup
        // feeds both the field and the listener.
        view = finder.findRequiredView(source, R.id.next, "field 'mNextButton' and method 'onNextButtonClicked'");
        target.mNextButton = finder.castView(view, R.id.next, "field 'mNextButton'");
        view.setOnClickListener(
                    new NextClickListener(this, target));
    }

    @Override public void reset(com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments.OnboardingDorlezoConnectCodeSuccessFragment target) {
        target.mEnteredCodeTextView = null;
        target.mStepTracker = null;
        target.mNextButton = null;
    }
}
