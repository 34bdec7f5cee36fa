/*
 * Lock screen page that unlocks through the system biometric prompt. It reuses the shared lock
 * layout, hides the text field, and starts the prompt when the unlock button is pressed. On
 * success it opens the vault in LockManager and finishes the lock activity; any prompt error,
 * including a cancel, hands over to the master password page.
 */
package com.dorlezo.locking.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.dorlezo.R;
import com.dorlezo.locking.activities.LockActivity;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.ui.fragments.BaseLockFragment;

/**
 * Unlocks when the system recognizes the user's fingerprint (or face); after the prompt's error
 * (refused too often, locked out, cancelled) the lock goes on with the master password page.
 */
public class FingerprintLockFragment extends BaseLockFragment {

    public static FingerprintLockFragment newInstance(boolean cancelable, String loginCallSource, String domain) {
        return new FingerprintLockFragment();
    }

    @Override
    public int getLockType() {
        // 2 is the fingerprint code, the same value that LockManager's getLockType returns when
        // the user holds a biometric lock.
        return 2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lock, container, false);
        ((TextView) view.findViewById(R.id.lock_title)).setText(R.string.lock_fingerprint_title);
        view.findViewById(R.id.lock_input).setVisibility(View.GONE);
        TextView unlock = view.findViewById(R.id.lock_button);
        unlock.setText(R.string.lock_unlock);
        unlock.setOnClickListener(v -> authenticate());
        return view;
    }

    private void authenticate() {
        // A new prompt is built on each press and tied to this fragment; the main executor runs
        // the callbacks on the UI thread, where they touch the activity.
        BiometricPrompt prompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        // The vault is unlocked before the activity finishes, so whatever reads
                        // the lock state afterwards sees it open.
                        LockManager.get().unlock();
                        ((LockActivity) requireActivity()).finishWithLockResult();
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        ((LockActivity) requireActivity()).showMasterPasswordLock();
                    }
                });
        // A negative button is required when the prompt allows only biometrics. Pressing it ends
        // in onAuthenticationError, so it also leads to the master password page.
        prompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.lock_fingerprint_title))
                .setNegativeButtonText(getString(android.R.string.cancel))
                .build());
    }
}
