package com.dorlezo.locking.fragments;

import android.os.Bundle;

import com.dorlezo.R;
import com.dorlezo.ui.fragments.BaseLockFragment;

/**
 * Unlocks with the master password; the topic, when given, says what the unlock is for.
 */
public class MasterPasswordLockFragment extends BaseLockFragment {

    public static MasterPasswordLockFragment newInstance(boolean cancelable, String topicLock, String loginCallSource, String domain) {
        MasterPasswordLockFragment fragment = new MasterPasswordLockFragment();
        Bundle args = new Bundle();
        args.putBoolean("cancelable", cancelable);
        args.putString("topic", topicLock);
        args.putString("source", loginCallSource);
        args.putString("domain", domain);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLockType() {
        return 0;
    }

    @Override
    protected String getTitle() {
        String topic = requireArguments().getString("topic");
        return topic != null ? topic : getString(R.string.lock_master_password_title);
    }

    @Override
    protected void onSubmit(String secret) {
        if (!secret.isEmpty() && secret.equals(masterPassword())) {
            unlocked();
        } else {
            showError(R.string.lock_wrong_master_password);
        }
    }
}
