package com.dorlezo.locking.fragments;

import android.os.Bundle;

import com.dorlezo.R;
import com.dorlezo.locking.activities.LockActivity;
import com.dorlezo.ui.fragments.BaseLockFragment;
import com.dorlezo.util.PreferenceStore;
import com.dorlezo.util.StringUtils;

/**
 * Sets the PIN: typed twice, four digits, then kept encrypted under the master password; a reset
 * replaces the PIN already set.
 */
public class ResetLockFragment extends BaseLockFragment {

    private String firstPin;

    public static ResetLockFragment newInstance(boolean pinReset) {
        ResetLockFragment fragment = new ResetLockFragment();
        Bundle args = new Bundle();
        args.putBoolean("reset", pinReset);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLockType() {
        return 1;
    }

    @Override
    protected String getTitle() {
        return getString(requireArguments().getBoolean("reset") ? R.string.lock_pin_reset_title : R.string.lock_pin_setup_title);
    }

    @Override
    protected void onSubmit(String secret) {
        if (firstPin == null) {
            if (secret.length() != 4) {
                showError(R.string.lock_pin_length);
                return;
            }
            firstPin = secret;
            showError(R.string.lock_pin_confirm);
        } else if (!firstPin.equals(secret)) {
            firstPin = null;
            showError(R.string.lock_pin_mismatch);
        } else {
            PreferenceStore.putString(requireContext(), username(), "pincodeValue", StringUtils.encrypt(masterPassword(), secret));
            PreferenceStore.putBoolean(requireContext(), username(), "pincodeOn", true);
            ((LockActivity) requireActivity()).finishWithLockResult();
        }
    }
}
