package com.dorlezo.ui.fragments;

import androidx.fragment.app.Fragment;

import com.dorlezo.locking.state.LockFragmentState;

/**
 * A page of the lock screen. It gets the first chance at the back key.
 */
public abstract class BaseLockFragment extends Fragment implements LockFragmentState {

    /** True when the page handled the back key itself. */
    public boolean handleBackPressed() {
        return false;
    }
}
