package com.dorlezo.ui.activities.newUI.onboarding.fragments;

import androidx.fragment.app.Fragment;

/**
 * The first getting-started page, which GettingStartedActivity shows when its intent names this tag.
 */
public class OnboardingFirstFragment extends Fragment {

    public static final String FIRST_FRAGMENT_TAG = "OnboardingFirstFragment";
}
