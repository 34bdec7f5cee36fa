package com.dorlezo.navigation.screens;

import androidx.fragment.app.Fragment;

/**
 * A screen's fragment as a wrapper activity shows it: with the toolbar as its action bar, or alone.
 */
public final class WrappedFragment {
    public final Fragment fragment;
    public final boolean withToolbar;

    WrappedFragment(Fragment fragment, boolean withToolbar) {
        this.fragment = fragment;
        this.withToolbar = withToolbar;
    }

    public static final class Factory {
        public WrappedFragment wrap(Fragment fragment, boolean withToolbar) {
            return new WrappedFragment(fragment, withToolbar);
        }
    }
}
