package com.dorlezo.ui.activities.fragments;

import com.dorlezo.navigation.Navigator;
import com.dorlezo.ui.fragments.BaseUiFragment;

import javax.inject.Inject;

/**
 * The base of the screens that the home screen's drawer shows; they move on through the navigator.
 */
public abstract class AbstractContentFragment extends BaseUiFragment {
    @Inject
    public Navigator navigator;

    public Navigator getNavigator() {
        return navigator;
    }
}
