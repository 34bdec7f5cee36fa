package com.dorlezo.ui.activities.newUI.onboarding.fragments;

import androidx.fragment.app.Fragment;

/**
 * The second getting-started page, which GettingStartedActivity shows when its intent names this tag.
 */
public class OnboardingSecondFragment extends Fragment {

    public static final String SECOND_FRAGMENT_TAG = "OnboardingSecondFragment";
}
