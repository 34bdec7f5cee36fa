package com.dorlezo.ui.activities.newUI.onboarding.fragments;

import androidx.fragment.app.Fragment;

/**
 * A page of the onboarding carousel shown before account creation. Each page names the colour
 * of its background, and stops its animation when asked.
 */
public abstract class BaseOnboardingFragment extends Fragment {

    /**
     * @return the colour resource of the page's background
     */
    public abstract int getBackgroundColor();

    public void stopAnimation() {
    }
}
