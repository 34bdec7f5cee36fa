/*
 * Shows the all-set-up onboarding screen with titles chosen by installer partner, then moves to
 * the next onboarding activity. A Handler made in the constructor posts nextScreenRunnable 3200 ms
 * after onStart and removes it in onPause, so a paused screen does not advance on its own. A tap
 * on the clickable area calls callNextScreen, which logs the step and asks the hosting
 * OnboardingPostCreateActivity to start its next activity.
 */
package com.dorlezo.ui.activities.newUI.onboarding.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorlezo.Dorlezo;
import com.dorlezo.R;
import com.dorlezo.http.logs.AccountCreationLogger;
import com.dorlezo.installer.config.InstallerConfig;
import com.dorlezo.ui.activities.newUI.onboarding.OnboardingPostCreateActivity;

public class OnboardingPostCreateAllSetUpFragment extends Fragment {

    private Handler handler;
    private Runnable nextScreenRunnable;
    /**
     * Delay in milliseconds between onStart and the posted runnable.
     */
    final int redirectDelayMs = 3200;

    @InjectView(R.id.allsetup_step1_line1)
    TextView mStep1Line1;

    @InjectView(R.id.allsetup_step1_line2)
    TextView mStep1Line2;

    public OnboardingPostCreateAllSetUpFragment() {
        // The runnable is created once, so removeCallbacks in cancelAutoAdvance targets the same
        // instance that postDelayed queued.
        handler = new Handler();
        nextScreenRunnable = new AutoAdvanceRunnable(this);
    }

    private void updateTitles() {
        // Only the SWIFTKEY partner gets its own strings; every other partner shows the default
        // ones.
        switch (InstallerConfig.getInstance().getPartner()) {
            case SWIFTKEY:
                mStep1Line1.setText(R.string.premium_onboarding_swiftkey_title);
                mStep1Line2.setText(R.string.premium_onboarding_swiftkey_subtitle);
                break;
            default:
                mStep1Line1.setText(R.string.premium_onboarding_title);
                mStep1Line2.setText(R.string.premium_onboarding_subtitle);
                break;
        }
    }

    private void startAutoAdvance() {
        scheduleAutoAdvance();
    }

    private void scheduleAutoAdvance() {
        // Each call queues one more post; removeCallbacks drops every pending post of this
        // runnable.
        handler.postDelayed(nextScreenRunnable, redirectDelayMs);
    }

    private void cancelAutoAdvance() {
        handler.removeCallbacks(nextScreenRunnable);
    }

    @OnClick(R.id.onboarding_all_setup_clickable)
    public void callNextScreen() {

        // The application context is used for logging so it does not hold the activity.
        Context context = getActivity().getApplicationContext();
        AccountCreationLogger.logAllSetUpScreenDone(context);

        ((OnboardingPostCreateActivity) getActivity()).startNextActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_onboarding_post_create_allsetup, container, false);
        ButterKnife.inject(this, rootView);
        // Titles are set only after inject, because they write into the injected text views.
        updateTitles();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Dorlezo.getAnalyticsClient(getActivity()).unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onPause() {
        // Cancelling here stops a pending advance from firing while the screen is not in front.
        cancelAutoAdvance();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        startAutoAdvance();
    }
}
