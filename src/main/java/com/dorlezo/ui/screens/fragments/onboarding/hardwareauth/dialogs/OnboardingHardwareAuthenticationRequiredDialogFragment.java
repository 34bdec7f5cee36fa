/*
 * Shows a fingerprint authentication prompt during onboarding and tracks failed attempts.
 * newInstance stores the hardware type and cancelable flag in arguments, and onCreate reads them
 * together with any saved failure count. onCreateView then binds the views, styles them for the
 * hardware type and applies the count. Callers push new counts through the public
 * updateFailedAttempts, and onSaveInstanceState writes the count out so a recreated dialog shows
 * the same state. At three or more failures, the positive button also finishes the host activity.
 */
package com.dorlezo.ui.screens.fragments.onboarding.hardwareauth.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorlezo.R;
import com.dorlezo.ui.fragments.BaseDialogFragment;
import com.dorlezo.ui.widgets.view.shapelayout.MaskableFrameLayout;
import com.dorlezo.util.FontUtils;

public class OnboardingHardwareAuthenticationRequiredDialogFragment extends BaseDialogFragment {

    public static final String CLASS_NAME = OnboardingHardwareAuthenticationRequiredDialogFragment.class.getName();

    private static final String ARGS_HARDWARE_TYPE = "args_hardware_type";
    private static final String ARGS_CANCELABLE = "args_cancelable";

    private static final String SAVED_STATE_FAILED_ATTEMPTS = "saved_state_failed_attempts";

    /**
     * Selects a branch in setupHardwareViews: 0, 1 and 2 are handled, and any other value leaves
     * the layout's own text, tint and mask.
     */
    private int hardwareType;
    private boolean cancelable;

    /**
     * The count shown in the fail text; at 3 or more the dialog switches to its failed look, and
     * closing it ends the activity.
     */
    private int failedAttempts;

    @InjectView(R.id.title) TextView mTitleTextView;
    @InjectView(R.id.fail) TextView mFailTextView;
    @InjectView(R.id.image) ImageView mImageView;
    @InjectView(R.id.maskable_layout) MaskableFrameLayout mMaskedFrameLayout;
    @InjectView(R.id.button_positive) Button mPositiveButton;

    /**
     * The values go into the arguments bundle rather than into fields, so they survive the system
     * recreating the fragment.
     */
    public static OnboardingHardwareAuthenticationRequiredDialogFragment newInstance(int hardwareType, boolean cancelable) {
        OnboardingHardwareAuthenticationRequiredDialogFragment fragment = new OnboardingHardwareAuthenticationRequiredDialogFragment();

        Bundle arguments = new Bundle();
        arguments.putInt(ARGS_HARDWARE_TYPE, hardwareType);
        arguments.putBoolean(ARGS_CANCELABLE, cancelable);
        
        fragment.setArguments(arguments);
        
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            cancelable = getArguments().getBoolean(ARGS_CANCELABLE);
            hardwareType = getArguments().getInt(ARGS_HARDWARE_TYPE);
        }
    }

    private void readSavedState(Bundle savedInstanceState) {
        // A fresh dialog starts with no failures; a recreated one restores the stored count, or 0
        // if the key is absent.
        if (savedInstanceState == null) {
            failedAttempts = 0;
        }
        else {
            failedAttempts = savedInstanceState.getInt(SAVED_STATE_FAILED_ATTEMPTS, 0);
        }
    }

    private void setupHardwareViews() {
        switch(hardwareType) {
            case 1: // Samsung fingerprint module
                mTitleTextView.setText(R.string.onboarding_dialog_auth_required_hardware_module_samsung_fp_title);
                mPositiveButton.setText(R.string.onboarding_dialog_auth_required_hardware_module_samsung_fp_button);
                mImageView.setColorFilter(getResources().getColor(R.color.dorlezo_blue));
                mMaskedFrameLayout.setMask(R.drawable.fingerprint_mask);
                break;
            case 2: // Alcatel fingerprint module
                mTitleTextView.setText(R.string.onboarding_dialog_auth_required_hardware_module_alcatel_fp_title);
                mPositiveButton.setText(R.string.onboarding_dialog_auth_required_hardware_module_alcatel_fp_button);
                mImageView.setColorFilter(getResources().getColor(R.color.dorlezo_blue));
                mMaskedFrameLayout.setMask(R.drawable.ic_fp_lockscreen_32px_mask);
                break;
            // Type 0 only swaps the mask; the title, button text and image tint stay as the layout
            // defines them.
            case 0: // generic fingerprint
                mMaskedFrameLayout.setMask(R.drawable.ic_fp_lockscreen_32px_mask);
                break;
        }
    }

    /**
     * The views must be bound, so call this only between onCreateView and onDestroyView. Example:
     * 0 hides the fail text and keeps the tint from setupHardwareViews; 2 shows it and turns the
     * image and text orange; 3 uses the fail colour and replaces the title.
     */
    public void updateFailedAttempts(int numberOfAttempts) {
        failedAttempts = numberOfAttempts;

        mFailTextView.setText(getResources().getQuantityString(R.plurals.failed_attempt, numberOfAttempts, numberOfAttempts));
        mFailTextView.setVisibility(numberOfAttempts <= 0 ? View.INVISIBLE:View.VISIBLE);

        if (numberOfAttempts > 0 && numberOfAttempts < 3) {
            mImageView.setColorFilter(getResources().getColor(R.color.biometric_fingerprint_result_fail_orange));
            mFailTextView.setTextColor(getResources().getColor(R.color.biometric_fingerprint_result_fail_orange));
        }
        else if (numberOfAttempts >= 3) {
            mImageView.setColorFilter(getResources().getColor(R.color.biometric_fingerprint_result_fail));
            mFailTextView.setTextColor(getResources().getColor(R.color.biometric_fingerprint_result_fail));
            mTitleTextView.setText(R.string.onboarding_dialog_auth_required_hardware_module_title_failed);
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setStyle(STYLE_NO_FRAME, R.style.OnboardingDialog);

        readArguments();
        readSavedState(savedInstanceState);
        // Runs after readArguments because the flag comes from the arguments; without arguments,
        // cancelable stays false.
        setCancelable(cancelable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View layout = inflater.inflate(R.layout.fragment_dialog_onboarding_hardware_authentication_auth_required, container, false);
        ButterKnife.inject(this, layout);
        
        setupHardwareViews();
        // Runs after setupHardwareViews so that a restored count of 1 or more overrides the
        // hardware tint, and a count of 3 or more also overrides the title.
        updateFailedAttempts(failedAttempts);

        FontUtils.applyRippleColor(getActivity(), mPositiveButton, R.color.ripple_light_blue);

        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick(R.id.button_positive)
    public void onPositiveButtonClicked() {
        dismiss();
        
        // After three or more failures, closing the dialog also finishes the host activity instead
        // of returning to it.
        if (failedAttempts >= 3) {
            getActivity().finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(SAVED_STATE_FAILED_ATTEMPTS, failedAttempts);
    }
}
