package com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The code success screen's next button, as its view injector binds it: the tap goes to the
 * fragment's onNextButtonClicked.
 */
public class NextClickListener extends DebouncingOnClickListener {
    private final OnboardingDorlezoConnectCodeSuccessFragment target;

    public NextClickListener(OnboardingDorlezoConnectCodeSuccessFragment$$ViewInjector injector,
                             OnboardingDorlezoConnectCodeSuccessFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onNextButtonClicked();
    }
}
