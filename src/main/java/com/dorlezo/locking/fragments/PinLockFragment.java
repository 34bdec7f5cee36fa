package com.dorlezo.locking.fragments;

import android.os.Bundle;

import com.dorlezo.R;
import com.dorlezo.ui.fragments.BaseLockFragment;
import com.dorlezo.util.PreferenceStore;
import com.dorlezo.util.StringUtils;

/**
 * Unlocks with the user's PIN, kept encrypted under the master password (see ResetLockFragment).
 */
public class PinLockFragment extends BaseLockFragment {

    public static PinLockFragment newInstance(boolean cancelable, String loginCallSource, String domain) {
        PinLockFragment fragment = new PinLockFragment();
        Bundle args = new Bundle();
        args.putBoolean("cancelable", cancelable);
        args.putString("source", loginCallSource);
        args.putString("domain", domain);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLockType() {
        return 1;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.lock_pin_title);
    }

    @Override
    protected void onSubmit(String secret) {
        String password = masterPassword();
        if (password != null && PreferenceStore.getBoolean(requireContext(), username(), "pincodeOn")
                && secret.equals(StringUtils.decrypt(password, PreferenceStore.getString(requireContext(), username(), "pincodeValue")))) {
            unlocked();
        } else {
            showError(R.string.lock_wrong_pin);
        }
    }
}
