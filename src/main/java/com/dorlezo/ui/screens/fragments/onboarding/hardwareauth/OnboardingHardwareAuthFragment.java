/*
 * Shows one onboarding screen that offers to turn on hardware biometric login for a device type
 * passed as an int, and drives the enable flow. onCreate reads the type and builds a
 * BiometricController for it. onStart and onResume register with the session event bus and set
 * this fragment as the controller's callback and listener, and onPause undoes both. The positive
 * button either starts identification and shows a waiting dialog, or proposes registration.
 * Results come back through the callback methods or bus events, which bring up the enabled dialog,
 * while failCount counts failed attempts across configuration changes and is mirrored into the
 * waiting dialog.
 */
package com.dorlezo.ui.screens.fragments.onboarding.hardwareauth;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.events.hardware.auth.HardwareAuthResultEvent;
import com.dorlezo.events.hardware.auth.HardwareAuthRetryEvent;
import com.dorlezo.ui.screens.fragments.onboarding.hardwareauth.dialogs.OnboardingHardwareAuthenticationEnabledDialogFragment;
import com.dorlezo.ui.screens.fragments.onboarding.hardwareauth.dialogs.OnboardingHardwareAuthenticationRequiredDialogFragment;
import com.dorlezo.ui.screens.fragments.onboarding.hardwareauth.dialogs.OnboardingHardwareRegisterationProposalDialogFragment;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.hardwareauth.AlcatelIrisAuthenticator;
import com.dorlezo.util.hardwareauth.BiometricController;
import com.dorlezo.util.biometric.BiometricHelper;
import com.dorlezo.util.hardwareauth.listener.BiometricListener;
import com.dorlezo.util.hardwareauth.listener.HardwareAuthCallback;

public class OnboardingHardwareAuthFragment
        extends Fragment
        implements BiometricListener, HardwareAuthCallback {

    private static final String ARGS_HARDWARE_TYPE = "args_hardware_type";
    private static final String SAVED_STATE_FAIL_IDENTIFY_COUNT = "saved_state_fail_identify_count";

    private BiometricController biometricController;

    @InjectView(R.id.onboarding_image) ImageView mOnboardingImageView;
    @InjectView(R.id.onboarding_title) TextView mOnboardingTextView;
    @InjectView(R.id.onboarding_positive_button) Button mOnboardingPositiveButton;
    @InjectView(R.id.onboarding_negative_button) Button mOnboardingNegativeButton;
    @InjectView(R.id.iris_holder) LinearLayout mBiometricsViewHolder;

    /**
     * Chooses the controller, the texts and the image. Values 0, 1 and 2 have their own setup
     * branches, and any other value keeps the layout's defaults. It stays 0 when no arguments were
     * set.
     */
    private int hardwareType;
    /**
     * Number of failed identification attempts on this screen. It is saved in onSaveInstanceState
     * and read back in onCreate, so a rotation keeps the count the waiting dialog shows.
     */
    private int failCount;

    /**
     * With no saved state the count starts at zero. Bundle.getInt also yields 0 if the key is
     * missing.
     */
    private void restoreState(Bundle savedState) {
        if (savedState != null) {
            failCount = savedState.getInt(SAVED_STATE_FAIL_IDENTIFY_COUNT);
        } else {
            failCount = 0;
        }
    }

    /**
     * Stores the type in the arguments bundle, which the framework restores when it recreates the
     * fragment. A constructor parameter would be lost on recreation.
     */
    public static OnboardingHardwareAuthFragment newInstance(int hardwareType) {
        OnboardingHardwareAuthFragment fragment = new OnboardingHardwareAuthFragment();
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
        // Type 2 changes only the three texts and keeps the layout's image. An unknown type leaves
        // all texts and the image as the layout defines them.
        switch (hardwareType) {
            case 0:
                mOnboardingTextView.setText(R.string.onboarding_hardware_module_google_fp_title);
                mOnboardingPositiveButton.setText(R.string.onboarding_hardware_module_google_fp_enable_button);
                mOnboardingNegativeButton.setText(
                        R.string.onboarding_hardware_module_google_fp_no_thx_button);
                mOnboardingImageView.setImageResource(R.drawable.ic_fp_lockscreen_32px_mask);
                break;

            case 1:
                mOnboardingTextView.setText(R.string.onboarding_hardware_module_samsung_fp_title);
                mOnboardingPositiveButton.setText(R.string.onboarding_hardware_module_samsung_fp_enable_button);
                mOnboardingNegativeButton.setText(
                        R.string.onboarding_hardware_module_samsung_fp_no_thx_button);
                mOnboardingImageView.setImageResource(R.drawable.fingerprint_mask);
                break;
            case 2:
                mOnboardingTextView.setText(R.string.onboarding_hardware_module_alcatel_iris_title);
                mOnboardingPositiveButton.setText(R.string.onboarding_hardware_module_alcatel_iris_enable_button);
                mOnboardingNegativeButton.setText(
                        R.string.onboarding_hardware_module_alcatel_iris_no_thx_button);
                break;
            default:
                break;
        }
    }

    /**
     * Looks the dialog up by tag first, so repeated taps or a recreated fragment never stack a
     * second copy. The other show and dismiss helpers below use the same tag lookup.
     */
    private void showAuthRequiredDialog() {
        DialogFragment dialog = (DialogFragment) getFragmentManager()
                .findFragmentByTag(OnboardingHardwareAuthenticationRequiredDialogFragment.CLASS_NAME);
        if (dialog == null) {
            OnboardingHardwareAuthenticationRequiredDialogFragment.newInstance(hardwareType, false).show(
                    getFragmentManager(),
                    OnboardingHardwareAuthenticationRequiredDialogFragment.CLASS_NAME
            );
        }
    }

    private void dismissAuthRequiredDialog() {
        DialogFragment dialog = (DialogFragment) getFragmentManager()
                .findFragmentByTag(OnboardingHardwareAuthenticationRequiredDialogFragment.CLASS_NAME);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void showAuthEnabledDialog() {
        DialogFragment dialog = (DialogFragment) getFragmentManager()
                .findFragmentByTag(OnboardingHardwareAuthenticationEnabledDialogFragment.TAG);
        if (dialog == null) {
            OnboardingHardwareAuthenticationEnabledDialogFragment.newInstance(hardwareType).show(
                    getFragmentManager(),
                    OnboardingHardwareAuthenticationEnabledDialogFragment.TAG
            );
        }
    }

    private void showRegistrationProposalDialog() {
        DialogFragment dialog = (DialogFragment) getFragmentManager()
                .findFragmentByTag(OnboardingHardwareRegisterationProposalDialogFragment.CLASS_NAME);
        if (dialog == null) {
            OnboardingHardwareRegisterationProposalDialogFragment.newInstance(hardwareType).show(
                    getFragmentManager(),
                    OnboardingHardwareRegisterationProposalDialogFragment.CLASS_NAME
            );
        }
    }

    /**
     * Pushes the current count into the waiting dialog if it is showing; otherwise the count is
     * only kept here. Example: a third failed scan makes failCount 3, and the open dialog is
     * updated to 3.
     */
    private void updateRequiredDialogFailCount() {
        OnboardingHardwareAuthenticationRequiredDialogFragment dialog
                = (OnboardingHardwareAuthenticationRequiredDialogFragment) getFragmentManager()
                .findFragmentByTag(OnboardingHardwareAuthenticationRequiredDialogFragment.CLASS_NAME);
        if (dialog != null) {
            dialog.updateFailedAttempts(failCount);
        }
    }

    @Override
    public void onAuthSuccess() {
        showAuthEnabledDialog();
    }

    @Override
    public void onHardwareError(int errorCode) {
        // The error code is ignored, and the user only sees a short generic toast.
        Toast.makeText(getActivity(), "Hardware error please try again",
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onAuthFail() {
        Toast.makeText(getActivity(), "FAIL", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRegistrationSuccess() {
        // Authentication is enabled first, then the waiting dialog is removed, then the enabled
        // dialog appears. That dialog's button finishes the activity.
        biometricController.enableAuthentication(getActivity());
        dismissAuthRequiredDialog();
        showAuthEnabledDialog();
    }

    @Override
    public void onAuthAttemptFailed() {
        // Incremented before the dialog update so the dialog receives the new value.
        failCount++;
        updateRequiredDialogFailCount();
    }

    @OnClick(R.id.onboarding_positive_button)
    public void onClickPositiveButton() {
        // With enrolled biometrics, identification starts with the application context. With none
        // enrolled, the user is offered registration instead.
        if (biometricController.hasEnrolledBiometrics(getActivity())) {
            biometricController.startIdentification(getActivity().getApplicationContext());
            // The iris scanner shows its own view inside this screen, so no dialog is needed
            if (!(biometricController instanceof AlcatelIrisAuthenticator)) {
                showAuthRequiredDialog();
            }
        } else {
            showRegistrationProposalDialog();
        }
    }

    @OnClick(R.id.onboarding_negative_button)
    public void onClickNegativeButton() {
        // Declining closes the whole host activity instead of moving to another screen.
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be read before createController, because the controller is chosen by
        // hardwareType.
        readArguments();
        restoreState(savedInstanceState);
        biometricController = BiometricHelper.createController(hardwareType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_onboarding_hardware_authentication, container, false);
        // Injection must run before setupViews and the ripple calls, because both dereference the
        // injected fields.
        ButterKnife.inject(this, rootView);
        setupViews();
        FontUtils.applyRippleColor(getActivity(), mOnboardingPositiveButton, R.color.ripple_white);
        FontUtils.applyRippleColor(getActivity(), mOnboardingNegativeButton, R.color.ripple_white);
        // For the iris controller, an extra layout is inflated without a parent, added to the
        // holder, and handed to the controller through attachIrisView.
        if (biometricController instanceof AlcatelIrisAuthenticator) {
            View alcatelView = inflater.inflate(R.layout.alcatel_eye_id, null, false);
            mBiometricsViewHolder.addView(alcatelView);
            ((AlcatelIrisAuthenticator) biometricController).attachIrisView(alcatelView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected view fields, so they must not be used after this point.
        ButterKnife.reset(this);
    }

    public void onEventMainThread(HardwareAuthResultEvent event) {
        // The event is removed from the bus's sticky store before handling, so it is not handed
        // out again as a sticky event.
        CurrentSession.getEventBus().removeStickyEvent(event);
        if (event.isSuccess()) {
            onAuthSuccess();
        } else {
            onAuthFail();
        }
    }

    /**
     * A retry request arriving over the bus is passed to the controller with the activity as
     * context.
     */
    public void onEventMainThread(HardwareAuthRetryEvent event) {
        biometricController.retryAuthentication(getActivity());
    }

    /**
     * Unregisters from session events and stops and releases the controller on every pause;
     * onStart and onResume register and rewire callbacks again on return.
     */
    @Override
    public void onPause() {
        if (CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().unregister(this);
        }
        super.onPause();
        biometricController.stopIdentification();
        biometricController.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart has usually registered already, so the isRegistered check keeps this from
        // registering the same subscriber twice.
        if (!CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().register(this);
        }
        biometricController.setAuthCallback((HardwareAuthCallback) this);
        biometricController.setBiometricListener((BiometricListener) this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by restoreState in onCreate when the fragment is recreated.
        outState.putInt(SAVED_STATE_FAIL_IDENTIFY_COUNT, failCount);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Does the same registration and wiring as onResume, so bus events and callbacks reach the
        // fragment from the start of its visible lifetime.
        if (!CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().register(this);
        }
        biometricController.setAuthCallback((HardwareAuthCallback) this);
        biometricController.setBiometricListener((BiometricListener) this);
    }
}
