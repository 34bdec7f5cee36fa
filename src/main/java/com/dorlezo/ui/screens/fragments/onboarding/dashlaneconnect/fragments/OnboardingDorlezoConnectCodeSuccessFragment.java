/*
 * Confirms a successful code entry with a step tracker image and the entered code. The code
 * arrives in a CodeReceivedEvent on the session bus. The next button posts a
 * DorlezoConnectDoneEvent to the same bus for its subscribers to act on.
 */
package com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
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
import com.dorlezo.events.dashlaneconnect.CodeReceivedEvent;
import com.dorlezo.events.dashlaneconnect.DorlezoConnectDoneEvent;
import com.dorlezo.util.FontUtils;

/**
 * Shows the code that was entered. The code is set only by a CodeReceivedEvent delivered while the
 * fragment is registered: from onStart until onPause, and again from onResume.
 */
public class OnboardingDorlezoConnectCodeSuccessFragment extends Fragment {

    @InjectView(R.id.dorlezo_connect_steptracker) ImageView mStepTracker;
    @InjectView(R.id.entered_code) TextView mEnteredCodeTextView;
    @InjectView(R.id.next) Button mNextButton;

    public static Fragment newInstance() {
        return new OnboardingDorlezoConnectCodeSuccessFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_onboarding_dorlezo_connect_code_success_layout, container, false);
        ButterKnife.inject(this, root);

        FontUtils.applyFont(getActivity().getApplicationContext(), mNextButton);
        mStepTracker.setImageResource(R.drawable.dorlezo_connect_steptracker_code_success);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Unregisters in onPause and registers again in onResume, so code events are received after
     * a pause-resume without a stop.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Guarded so that a pause without a prior registration does not call unregister.
        if (CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().register(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // On a normal start this registers first, so the isRegistered check in onResume then skips
        // a second registration.
        if (!CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().register(this);
        }
    }

    /**
     * Runs on the main thread, so the text view can be set directly; a later event replaces the
     * code shown.
     */
    public void onEventMainThread(CodeReceivedEvent event) {
        mEnteredCodeTextView.setText(event.getCode());
    }

    @OnClick(R.id.next)
    public void onNextButtonClicked() {
        // Completion is only announced on the bus; moving to the next screen is left to its
        // subscribers.
        CurrentSession.getEventBus().post(new DorlezoConnectDoneEvent());
    }
}
