/*
 * Drives the connect screen that waits for a code. The view starts with a spinner, and a
 * CodeReceivedEvent swaps the spinner for the code. A DorlezoConnectInstallEvent opens a yes/no
 * ConnectDialog under a fixed tag, a DorlezoConnectStepEvent dismisses it, and a yes answer posts
 * a DorlezoConnectDoneEvent on the session bus. The close button sends the download link through
 * the host and then either moves on to adding passwords or finishes the host.
 */
package com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.events.dashlaneconnect.CodeReceivedEvent;
import com.dorlezo.events.dashlaneconnect.DorlezoConnectDoneEvent;
import com.dorlezo.events.dashlaneconnect.DorlezoConnectInstallEvent;
import com.dorlezo.events.dashlaneconnect.DorlezoConnectStepEvent;
import com.dorlezo.ui.dialogs.popup.ConnectDialog;
import com.dorlezo.ui.dialogs.popup.ConnectDialogListener;
import com.dorlezo.ui.screens.activities.onboarding.OnboardingDorlezoConnectActivity;
import com.dorlezo.usagelogs.entries.DorlezoConnectPopupAction;
import com.dorlezo.usagelogs.entries.DorlezoConnectUsageLogBuilder;
import com.dorlezo.usagelogs.entries.OnboardingStep;
import com.dorlezo.util.FontUtils;

/**
 * Shows the code once it arrives and handles the popup asking whether the install is done. It is
 * subscribed to the session bus only between onResume and onPause, so events posted outside that
 * window are not delivered here.
 */
public class OnboardingDorlezoConnectCodeFragment extends Fragment implements ConnectDialogListener {

    @InjectView(R.id.close) ImageView mCloseButton;
    @InjectView(R.id.code) TextView mCodeTextView;
    @InjectView(R.id.progress_bar_code) ProgressBar mCodeProgressBar;
    @InjectView(R.id.dorlezo_connect_steptracker) ImageView mStepTracker;

    /**
     * Takes no arguments; all later state arrives through bus events.
     */
    public static Fragment newInstance() {
        return new OnboardingDorlezoConnectCodeFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_onboarding_dorlezo_connect_code_layout, container, false);
        ButterKnife.inject(this, root);

        mStepTracker.setImageResource(R.drawable.dorlezo_connect_steptracker_code);

        FontUtils.applyRippleColor(getActivity(), mCloseButton, R.color.ripple_white);
        // Starts in the waiting state, with the spinner visible and the code hidden until showCode
        // runs.
        showProgress();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * The isRegistered check keeps unregister from being called twice. Registration is undone in
     * onPause and restored in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard avoids a second registration if the fragment is already on the bus.
        if (!CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().register(this);
        }
    }

    /**
     * The handler name makes the bus deliver this on the main thread, so the views can be changed
     * directly.
     */
    public void onEventMainThread(CodeReceivedEvent event) {
        showCode(event.getCode());
    }

    public void onEventMainThread(DorlezoConnectStepEvent event) {
        // Closes the popup if it is showing; when no dialog exists under the tag, nothing happens.
        ConnectDialog dialog = (ConnectDialog) getFragmentManager().findFragmentByTag("tag_connect_dialog");
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void onEventMainThread(DorlezoConnectInstallEvent event) {
        // Removes this install event from the bus's sticky store so the bus no longer holds it.
        CurrentSession.getEventBus().removeStickyEvent(event);

        Fragment connectDialog = getFragmentManager().findFragmentByTag("tag_connect_dialog");
        // The tag lookup keeps a repeated install event from stacking a second dialog; onAttach
        // and the step handler use the same tag.
        if (connectDialog == null) {
            new ConnectDialog(getResources().getColor(R.color.dorlezo_dialog_grey),
                            getString(R.string.onboarding_dorlezo_connect_code_screen_popup_title),
                            getString(R.string.onboarding_dorlezo_connect_code_screen_popup_text),
                            getString(R.string.onboarding_dorlezo_connect_code_screen_popup_no),
                            getString(R.string.onboarding_dorlezo_connect_code_screen_popup_yes),
                            R.drawable.header_icon_info, true, false, this)
                    .show(getFragmentManager(), "tag_connect_dialog");
        }
        // Logged even when the dialog was already showing and no new one was created.
        DorlezoConnectUsageLogBuilder.create().setStep(OnboardingStep.STEP2).setAction(DorlezoConnectPopupAction.POPUPDISPLAYED).send(false);

    }

    @Override
    public void onPopupNo() {
        // A "no" answer is only logged here.
        DorlezoConnectUsageLogBuilder.create()
                .setStep(OnboardingStep.STEP2)
                .setAction(DorlezoConnectPopupAction.POPUPNO)
                .send(false);
    }

    @Override
    public void onPopupYes() {
        DorlezoConnectUsageLogBuilder.create()
                .setStep(OnboardingStep.STEP2)
                .setAction(DorlezoConnectPopupAction.POPUPYES)
                .send(false);

        // This fragment has no handler for this event, so only other subscribers act on it.
        CurrentSession.getEventBus().post(new DorlezoConnectDoneEvent());
    }

    private void showProgress() {
        mCodeProgressBar.setVisibility(View.VISIBLE);
        mCodeTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets the text, then swaps visibility so that only one of the spinner and the code is shown.
     */
    private void showCode(String code) {
        mCodeTextView.setText(code);
        mCodeProgressBar.setVisibility(View.INVISIBLE);
        mCodeTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // reconnect the listener of an already shown dialog
        ConnectDialog dialog = (ConnectDialog) getFragmentManager().findFragmentByTag("tag_connect_dialog");
        if (dialog != null) {
            dialog.setListener(this);
        }
    }

    @OnClick(R.id.close)
    public void closeSendMailAndGoToAddCredentialOnboarding() {
        // The close is logged before the host type is checked, so it is recorded for any host.
        DorlezoConnectUsageLogBuilder.create().setStep(OnboardingStep.STEP2).setAction(DorlezoConnectPopupAction.CLOSED).send(false);
        // The close action does nothing but log when the host is not an
        // OnboardingDorlezoConnectActivity.
        if (getActivity() instanceof OnboardingDorlezoConnectActivity) {
            ((OnboardingDorlezoConnectActivity) getActivity()).sendDownloadLink();
            // When the connect flow is the whole onboarding, the host finishes; otherwise the flow
            // continues to adding passwords.
            if (!((OnboardingDorlezoConnectActivity) getActivity()).isOnlyDorlezoConnect()) {
                ((OnboardingDorlezoConnectActivity) getActivity()).goToAddPasswords();
            } else {
                getActivity().finish();
            }
        }
    }
}
