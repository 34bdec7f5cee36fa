/*
 * Two-step PIN setup page on the shared lock layout. The first press checks a four-digit PIN and
 * keeps it, and the second press compares the retyped PIN with it. firstPin carries the state
 * between the steps: a mismatch sends the user back to the first step, and a match saves the PIN
 * through the user storage and finishes the lock activity. If saving fails, the page stays as it
 * is.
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
import com.dorlezo.ui.fragments.BaseLockFragment;

/**
 * Sets the PIN (or replaces the one set): four digits, typed twice. The PIN then keeps the
 * master password of the open session.
 */
public class ResetLockFragment extends BaseLockFragment {

    private static final int PIN_LENGTH = 4;

    /**
     * Null during the first step; it holds the accepted PIN while the page waits for the
     * confirmation.
     */
    private String firstPin;

    public static ResetLockFragment newInstance(boolean reset) {
        return new ResetLockFragment();
    }

    @Override
    public int getLockType() {
        return 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lock, container, false);
        TextView title = view.findViewById(R.id.lock_title);
        title.setText(R.string.lock_pin_setup_title);
        EditText pin = view.findViewById(R.id.lock_input);
        pin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        TextView error = view.findViewById(R.id.lock_error);
        TextView next = view.findViewById(R.id.lock_button);
        next.setText(R.string.create_account_next);
        next.setOnClickListener(v -> {
            String typed = pin.getText().toString();
            // The field is emptied on every press, so each step starts blank.
            pin.setText("");
            if (firstPin == null) {
                // For example, 12a4 or 123 keeps the first step with an error, while 1234 moves
                // on.
                if (typed.length() != PIN_LENGTH || !android.text.TextUtils.isDigitsOnly(typed)) {
                    error.setText(R.string.lock_pin_invalid);
                    return;
                }
                firstPin = typed;
                error.setText(null);
                title.setText(R.string.lock_pin_confirm_title);
            } else if (!firstPin.equals(typed)) {
                firstPin = null;
                title.setText(R.string.lock_pin_setup_title);
                error.setText(R.string.lock_pin_mismatch);
            } else if (MasterPasswordLockFragment.userStorage(this).savePin(typed)) {
                ((LockActivity) requireActivity()).finishWithLockResult();
            }
        });
        return view;
    }
}
