package com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The incentive screen's positive button, as its view injector binds it: the tap goes to the
 * fragment's openDorlezoConnect.
 */
public class DorlezoConnectClickListener extends DebouncingOnClickListener {
    private final OnboardingDorlezoConnectIncentiveFragment target;

    public DorlezoConnectClickListener(OnboardingDorlezoConnectIncentiveFragment$$ViewInjector injector,
                                       OnboardingDorlezoConnectIncentiveFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.openDorlezoConnect();
    }
}
