package com.dorlezo.locking.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.dorlezo.R;
import com.dorlezo.ui.fragments.BaseLockFragment;

/**
 * Unlocks with the device's biometrics: the button opens the system's prompt.
 */
public class FingerprintLockFragment extends BaseLockFragment {

    public static FingerprintLockFragment newInstance(boolean cancelable, String loginCallSource, String domain) {
        FingerprintLockFragment fragment = new FingerprintLockFragment();
        Bundle args = new Bundle();
        args.putBoolean("cancelable", cancelable);
        args.putString("source", loginCallSource);
        args.putString("domain", domain);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLockType() {
        return 2;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.lock_fingerprint_title);
    }

    @Override
    protected void onSubmit(String secret) {
        BiometricPrompt prompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        unlocked();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        showError(R.string.lock_fingerprint_failed);
                    }
                });
        prompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.lock_fingerprint_title))
                .setNegativeButtonText(getString(android.R.string.cancel))
                .build());
    }
}
