/*
 * Shows a confirmation that hardware authentication is now enabled, styled for the hardware type
 * passed in its arguments. onCreate sets a frameless style, reads the type and blocks
 * cancellation. onCreateView inflates and binds the layout, then applies the per-type texts, tint
 * and mask. Its single button dismisses the dialog and finishes the host activity, which closes
 * the onboarding screen that showed it.
 */
package com.dorlezo.ui.screens.fragments.onboarding.hardwareauth.dialogs;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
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
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.FontUtils;

public class OnboardingHardwareAuthenticationEnabledDialogFragment extends BaseDialogFragment {

    /**
     * The hardware-auth fragment uses this tag to find an existing copy in the fragment manager
     * before showing a new one.
     */
    public static final String TAG = OnboardingHardwareAuthenticationEnabledDialogFragment.class.getName();

    private static final String ARGS_HARDWARE_TYPE = "args_hardware_type";

    @InjectView(R.id.title) TextView mTitleTextView;
    @InjectView(R.id.image) ImageView mImageView;
    @InjectView(R.id.button_positive) Button mPositiveButton;
    @InjectView(R.id.maskable_layout) MaskableFrameLayout mMaskedFrameLayout;

    /**
     * Read in onCreate. It is 0 when no arguments were set, which takes the first branch of
     * setupViews.
     */
    private int hardwareType;

    public static OnboardingHardwareAuthenticationEnabledDialogFragment newInstance(int hardwareType) {
        OnboardingHardwareAuthenticationEnabledDialogFragment
                fragment = new OnboardingHardwareAuthenticationEnabledDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_HARDWARE_TYPE, hardwareType);
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            hardwareType = args.getInt(ARGS_HARDWARE_TYPE);
        }
    }

    private void setupViews() {
        // Type 0 only swaps the mask and keeps the layout's own title, button text and image
        // colour. Types 1 and 2 also set texts, tint the image with the success colour and use the
        // same fingerprint mask. Any other type is reported as an unexpected case and leaves the
        // layout unchanged.
        switch (hardwareType) {
            case 0:
                mMaskedFrameLayout.setMask(R.drawable.ic_fp_lockscreen_32px_mask);
                break;
            case 1:
                mTitleTextView.setText(R.string.onboarding_dialog_auth_enabled_hardware_module_samsung_fp_title);
                mPositiveButton.setText(
                        R.string.onboarding_dialog_auth_enabled_hardware_module_samsung_fp_button);
                mImageView.setColorFilter(getResources().getColor(R.color.biometric_fingerprint_result_success));
                mMaskedFrameLayout.setMask(R.drawable.fingerprint_mask);
                break;
            case 2:
                mTitleTextView.setText(
                      R.string.onboarding_dialog_auth_enabled_hardware_module_alcatel_fp_title);
                mPositiveButton.setText(
                        R.string.onboarding_dialog_auth_enabled_hardware_module_alcatel_fp_button);
                mImageView.setColorFilter(getResources().getColor(R.color.biometric_fingerprint_result_success));
                mMaskedFrameLayout.setMask(R.drawable.fingerprint_mask);
                break;
            default:
                DebugUtils.reportUnexpectedCase();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, so it sits in onCreate rather than
        // onCreateView.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.OnboardingDialog);
        readArguments();
        // Back presses and outside touches don't close the dialog, so the positive button is the
        // only way out.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_dialog_onboarding_hardware_authentication_enabled,
                container, false);
        ButterKnife.inject(this, rootView);
        setupViews();
        FontUtils.applyRippleColor(getActivity(), mPositiveButton, R.color.ripple_light_blue);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick(R.id.button_positive)
    public void onPositiveButtonClicked() {
        dismiss();
        // Finishing the host activity as well means the user leaves onboarding instead of
        // returning to the screen behind the dialog.
        getActivity().finish();
    }
}
