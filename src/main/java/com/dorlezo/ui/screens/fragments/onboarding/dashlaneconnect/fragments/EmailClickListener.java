package com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The incentive screen's negative button, as its view injector binds it: the tap goes to the
 * fragment's openEmailScreen.
 */
public class EmailClickListener extends DebouncingOnClickListener {
    private final OnboardingDorlezoConnectIncentiveFragment target;

    public EmailClickListener(OnboardingDorlezoConnectIncentiveFragment$$ViewInjector injector,
                              OnboardingDorlezoConnectIncentiveFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.openEmailScreen();
    }
}
