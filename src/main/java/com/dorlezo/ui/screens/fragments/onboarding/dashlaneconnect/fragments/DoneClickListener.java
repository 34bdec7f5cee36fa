package com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The install screen's done button, as its view injector binds it: the tap goes to the
 * fragment's onButtonDoneClicked.
 */
public class DoneClickListener extends DebouncingOnClickListener {
    private final OnboardingDorlezoConnectInstallFragment target;

    public DoneClickListener(OnboardingDorlezoConnectInstallFragment$$ViewInjector injector,
                             OnboardingDorlezoConnectInstallFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onButtonDoneClicked();
    }
}
