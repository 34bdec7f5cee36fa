package com.dorlezo.ui.screens.activities.onboarding.base;

/**
 * What the onboarding screens of the companion-app connect flow ask of the activity that hosts
 * them.
 */
public interface OnboardingActivity {

    /** Leaves the connect flow for the add-passwords onboarding. */
    void goToAddPasswords();

    /** The user wants to connect the companion app now. */
    void onSendNow();

    /** The user chose to connect now (sendNow) or to be reminded later. */
    void onDorlezoConnectChoice(boolean sendNow);
}
