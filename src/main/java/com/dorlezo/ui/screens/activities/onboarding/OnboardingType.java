package com.dorlezo.ui.screens.activities.onboarding;

/**
 * Which in-app login onboarding to show, passed as the "extra_onboarding_type" extra: the one
 * for the SwiftKey keyboard, or the app's own.
 */
public enum OnboardingType {
    swiftkey,
    dorlezo
}
