/*
 * Shows the screen about the emailed link. The screen view is logged once per fragment, and a
 * saved-state flag stops recreation from logging it again. The button clears the sticky
 * EmailLinkEvent and logs the click. Then, like the back button, it either moves the host on to
 * adding passwords or finishes the host when the connect flow is the whole onboarding.
 */
package com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.events.dashlaneconnect.EmailLinkEvent;
import com.dorlezo.ui.handlers.BackPressHandler;
import com.dorlezo.ui.screens.activities.onboarding.OnboardingDorlezoConnectActivity;
import com.dorlezo.ui.screens.activities.onboarding.base.OnboardingActivity;
import com.dorlezo.usagelogs.entries.DorlezoConnectPopupAction;
import com.dorlezo.usagelogs.entries.DorlezoConnectUsageLogBuilder;
import com.dorlezo.usagelogs.entries.OnboardingStep;
import com.dorlezo.util.FontUtils;

public class OnboardingDorlezoConnectEmailFragment extends Fragment implements BackPressHandler {

    @InjectView(R.id.positive_button) Button mPositiveButton;
    @InjectView(R.id.subtitle) TextView mSubtitleHTML;

    public static Fragment newInstance() {
        return new OnboardingDorlezoConnectEmailFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation there is no saved state, so the view is logged; after a rotation the
        // bundle holds true from onSaveInstanceState, so the log is skipped.
        if (savedInstanceState == null || !savedInstanceState.getBoolean("saved_state_usage_log_send")) {
            DorlezoConnectUsageLogBuilder.create()
                    .setStep(OnboardingStep.SPECIALLINK)
                    .setAction(DorlezoConnectPopupAction.SEE)
                    .send(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_onboarding_dorlezo_connect_email_layout, container, false);
        ButterKnife.inject(this, root);

        // The subtitle string holds HTML markup, which is turned into styled text before display.
        mSubtitleHTML.setText(Html.fromHtml(getString(R.string.onboarding_dorlezo_connect_email_screen_subtitle)));

        FontUtils.applyFont(getActivity().getApplicationContext(), mPositiveButton);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public boolean onBackPressed() {
        if (getActivity() instanceof OnboardingDorlezoConnectActivity) {
            if (!((OnboardingDorlezoConnectActivity) getActivity()).isOnlyDorlezoConnect()) {
                ((OnboardingDorlezoConnectActivity) getActivity()).goToAddPasswords();
            } else {
                getActivity().finish();
            }

        }
        return true;
    }

    @OnClick(R.id.positive_button)
    public void onPositiveButtonClicked() {
        // Removed by class, which clears whichever EmailLinkEvent the bus holds as sticky.
        CurrentSession.getEventBus().removeStickyEvent(EmailLinkEvent.class);
        DorlezoConnectUsageLogBuilder.create()
                .setAction(DorlezoConnectPopupAction.CLICDONE)
                .setStep(OnboardingStep.SPECIALLINK)
                .send(false);

        // Unlike onBackPressed, this casts with no type check, so the host must be an
        // OnboardingDorlezoConnectActivity.
        if (!((OnboardingDorlezoConnectActivity) getActivity()).isOnlyDorlezoConnect()) {
            ((OnboardingActivity) getActivity()).goToAddPasswords();
        } else {
            getActivity().finish();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate to stop a second SEE log after recreation.
        outState.putBoolean("saved_state_usage_log_send", true);
    }
}
