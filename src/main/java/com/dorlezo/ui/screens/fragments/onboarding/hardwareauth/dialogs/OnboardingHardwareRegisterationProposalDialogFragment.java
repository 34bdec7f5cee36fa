/*
 * Offers to register a fingerprint sensor during onboarding. newInstance stores the hardware type
 * in arguments, onCreate reads it back, and onCreateView binds the views and styles them for that
 * type. The positive button dismisses the dialog and posts HardwareRegistrationRequestedEvent on
 * the session event bus, so whichever subscriber handles that event decides the next step. No
 * state beyond the arguments is saved.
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
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.events.onboarding.hardware.HardwareRegistrationRequestedEvent;
import com.dorlezo.ui.fragments.BaseDialogFragment;
import com.dorlezo.ui.widgets.view.shapelayout.MaskableFrameLayout;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.FontUtils;

public class OnboardingHardwareRegisterationProposalDialogFragment extends BaseDialogFragment {

    public static final String CLASS_NAME = OnboardingHardwareRegisterationProposalDialogFragment.class.getName();

    private static final String ARGS_HARDWARE_TYPE = "args_hardware_type";

    /**
     * Stays 0 when arguments or the key are missing, which takes the same branch as type 0.
     */
    private int hardwareType;

    @InjectView(R.id.title) TextView mTitleTextView;
    @InjectView(R.id.image) ImageView mImageView;
    @InjectView(R.id.maskable_layout) MaskableFrameLayout mMaskedFrameLayout;
    @InjectView(R.id.button_positive) Button mPositiveButton;

    public static OnboardingHardwareRegisterationProposalDialogFragment newInstance(int hardwareType) {
        OnboardingHardwareRegisterationProposalDialogFragment fragment = new OnboardingHardwareRegisterationProposalDialogFragment();

        Bundle arguments = new Bundle();
        arguments.putInt(ARGS_HARDWARE_TYPE, hardwareType);
        
        fragment.setArguments(arguments);
        
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            hardwareType = getArguments().getInt(ARGS_HARDWARE_TYPE);
        }
    }
    
    /**
     * Must run after ButterKnife.inject, because the handled branches write to the bound view
     * fields.
     */
    private void setupHardwareViews() {
        switch(hardwareType) {
            case 1: // Samsung fingerprint module
                mTitleTextView.setText(R.string.onboarding_dialog_hardware_registeration_module_samsung_fp_title);
                mPositiveButton.setText(R.string.onboarding_dialog_hardware_registeration_module_samsung_fp_button);
                mImageView.setColorFilter(getResources().getColor(R.color.dorlezo_blue));
                mMaskedFrameLayout.setMask(R.drawable.fingerprint_mask);
                break;
            case 2: // Alcatel fingerprint module
                mTitleTextView.setText(R.string.onboarding_dialog_hardware_registeration_module_alcatel_fp_title);
                mPositiveButton.setText(R.string.onboarding_dialog_hardware_registeration_module_alcatel_fp_button);
                mImageView.setColorFilter(getResources().getColor(R.color.dorlezo_blue));
                mMaskedFrameLayout.setMask(R.drawable.fingerprint_mask);
                break;
            // Type 0 only swaps the mask; the layout's own title, button text and tint remain.
            case 0: // generic fingerprint
                mMaskedFrameLayout.setMask(R.drawable.ic_fp_lockscreen_32px_mask);
                break;
            // An unknown type is passed to DebugUtils, and the views keep the layout defaults.
            default:
                DebugUtils.reportUnexpectedCase();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_FRAME, R.style.OnboardingDialog);

        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View layout = inflater.inflate(R.layout.fragment_dialog_onboarding_hardware_registeration_proposal, container, false);
        ButterKnife.inject(this, layout);
        
        setupHardwareViews();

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
        // The dismiss comes first, so the dialog is already on its way out before subscribers act
        // on the posted request.
        dismiss();

        CurrentSession.getEventBus().post(new HardwareRegistrationRequestedEvent());
    }
}
