/*
 * Lock screen page that unlocks with the PIN of the last logged-in user. The shared lock layout's
 * text field is set to hidden numeric entry. On unlock, the storage checks the PIN; on success the
 * vault opens in LockManager and the lock activity finishes.
 */
package com.dorlezo.locking.fragments;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlezo.R;
import com.dorlezo.locking.activities.LockActivity;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.login.UserStorage;
import com.dorlezo.ui.fragments.BaseLockFragment;

/**
 * Unlocks with the PIN that the user chose; it opens the master password kept under it.
 */
public class PinLockFragment extends BaseLockFragment {

    public static PinLockFragment newInstance(boolean cancelable, String loginCallSource, String domain) {
        return new PinLockFragment();
    }

    @Override
    public int getLockType() {
        // 1 is the PIN code in LockManager's numbering.
        return 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lock, container, false);
        ((TextView) view.findViewById(R.id.lock_title)).setText(R.string.lock_pin_title);
        EditText pin = view.findViewById(R.id.lock_input);
        // The number class with the password variation gives a digit keyboard and masks the typed
        // digits.
        pin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        TextView error = view.findViewById(R.id.lock_error);
        TextView unlock = view.findViewById(R.id.lock_button);
        unlock.setText(R.string.lock_unlock);
        unlock.setOnClickListener(v -> {
            UserStorage userStorage = MasterPasswordLockFragment.userStorage(this);
            String login = userStorage.getLastLoggedInUser();
            // A missing last user and a null result from the storage both count as a wrong PIN.
            if (login != null && userStorage.unlockWithPin(login, pin.getText().toString()) != null) {
                LockManager.get().unlock();
                ((LockActivity) requireActivity()).finishWithLockResult();
            } else {
                // The field is cleared after a failed try so the next PIN is typed from scratch.
                pin.setText("");
                error.setText(R.string.lock_pin_wrong);
            }
        });
        return view;
    }
}
