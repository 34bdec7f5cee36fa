/*
 * Shows the install step of Dorlezo Connect: a step-tracker image and a Done button. On Done, the
 * fragment clears the sticky code and install events from the session event bus, logs a step-3
 * usage action, and posts a DorlezoConnectDoneEvent. The view-pager fragment in this package
 * handles that event by moving to the next page or, on the last page, leaving the flow.
 */
package com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.events.dashlaneconnect.CodeReceivedEvent;
import com.dorlezo.events.dashlaneconnect.DorlezoConnectDoneEvent;
import com.dorlezo.events.dashlaneconnect.DorlezoConnectInstallEvent;
import com.dorlezo.logging.usage.DorlezoConnectPopupAction;
import com.dorlezo.logging.usage.DorlezoConnectUsageLogBuilder;
import com.dorlezo.logging.usage.OnboardingStep;
import com.dorlezo.util.FontUtils;

public class OnboardingDorlezoConnectInstallFragment extends Fragment{

    @InjectView(R.id.dorlezo_connect_steptracker) ImageView mStepTracker;
    @InjectView(R.id.done) Button mDoneButton;

    public static Fragment newInstance() {
        return new OnboardingDorlezoConnectInstallFragment();
    }

    @OnClick(R.id.done)
    public void onButtonDoneClicked() {
        // Drops the sticky code and install events first so a later Dorlezo Connect pass does not
        // replay them.
        CurrentSession.getEventBus().removeStickyEvent(CodeReceivedEvent.class);
        CurrentSession.getEventBus().removeStickyEvent(DorlezoConnectInstallEvent.class);
        // The log is sent before the done event is posted, so it goes out even if the done handler
        // finishes the activity.
        DorlezoConnectUsageLogBuilder.create().setStep(OnboardingStep.STEP3).setAction(DorlezoConnectPopupAction.CLICDONE).send(false);
        // Posted last, after the sticky events are gone, so subscribers see the cleared sticky
        // state.
        CurrentSession.getEventBus().post(new DorlezoConnectDoneEvent());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View finalView = inflater.inflate(R.layout.fragment_onboarding_dorlezo_connect_install_layout, container, false);
        ButterKnife.inject(this, finalView);

        // The step-tracker drawable is chosen in code for this step rather than in the layout.
        mStepTracker.setImageResource(R.drawable.dorlezo_connect_steptracker_install);
        FontUtils.applyFont(getActivity().getApplicationContext(), mDoneButton);

        return finalView;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Nulls mStepTracker and mDoneButton once the view is gone.
        ButterKnife.reset(this);
    }
}
