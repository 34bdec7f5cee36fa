/*
 * Lock screen page that checks the typed master password of the last logged-in user. The title
 * shows the topic passed in the arguments, or a default title. Pressing unlock tries the password
 * against the user storage; on success it opens the vault in LockManager and finishes the lock
 * activity, and otherwise it shows a wrong-password message. The user storage lookup here is
 * shared with the PIN and PIN setup pages.
 */
package com.dorlezo.locking.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlezo.R;
import com.dorlezo.cryptography.ObfuscatedByteArrayKt;
import com.dorlezo.locking.activities.LockActivity;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.login.LoginActivity;
import com.dorlezo.login.UserStorage;
import com.dorlezo.ui.fragments.BaseLockFragment;

import dagger.hilt.android.EntryPointAccessors;

/**
 * Unlocks with the master password of the account that is logged in; the topic says what the
 * unlock is for.
 */
public class MasterPasswordLockFragment extends BaseLockFragment {

    public static MasterPasswordLockFragment newInstance(boolean cancelable, String topicLock, String loginCallSource, String domain) {
        MasterPasswordLockFragment fragment = new MasterPasswordLockFragment();
        Bundle args = new Bundle();
        // Only the topic goes into the arguments, under the same key that the lock intent uses for
        // its message.
        args.putString("extra_topic_lock", topicLock);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLockType() {
        return LockManager.LOCK_TYPE_MASTER_PASSWORD;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lock, container, false);
        String topic = getArguments() == null ? null : getArguments().getString("extra_topic_lock");
        ((TextView) view.findViewById(R.id.lock_title)).setText(topic != null ? topic : getString(R.string.lock_master_password_title));
        EditText password = view.findViewById(R.id.lock_input);
        TextView error = view.findViewById(R.id.lock_error);
        TextView unlock = view.findViewById(R.id.lock_button);
        unlock.setText(R.string.lock_unlock);
        unlock.setOnClickListener(v -> {
            if (unlock(userStorage(this), password.getText().toString())) {
                ((LockActivity) requireActivity()).finishWithLockResult();
            } else {
                error.setText(R.string.login_wrong_password);
            }
        });
        return view;
    }

    private static boolean unlock(UserStorage userStorage, String password) {
        String login = userStorage.getLastLoggedInUser();
        // Fails when there is no last logged-in user or when the storage returns null for the
        // password; the typed text goes in as a byte array.
        if (login == null || userStorage.unlock(login, ObfuscatedByteArrayKt.toObfuscatedByteArray(password)) == null) {
            return false;
        }
        // The vault opens only after the storage has accepted the password.
        LockManager.get().unlock();
        return true;
    }

    static UserStorage userStorage(BaseLockFragment fragment) {
        // Gets the user storage from the application's Hilt entry point, and looks it up again on
        // each call.
        return EntryPointAccessors.fromApplication(fragment.requireContext(), LoginActivity.LoginEntryPoint.class).userStorage();
    }
}
