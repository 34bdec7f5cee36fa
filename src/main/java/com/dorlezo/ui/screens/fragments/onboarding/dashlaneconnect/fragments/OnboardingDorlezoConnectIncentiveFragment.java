/*
 * Shows the screen that offers the Dorlezo Connect step. onCreateView inflates the layout, has
 * ButterKnife bind the four view fields, fills the subtitle with the device-type string, and
 * applies the app font to both buttons. Each button click hands the user's choice to the hosting
 * OnboardingActivity. onDestroyView clears the bound fields again, so they are only valid between
 * these two callbacks.
 */
package com.dorlezo.ui.screens.fragments.onboarding.dashlaneconnect.fragments;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorlezo.R;
import com.dorlezo.ui.screens.activities.onboarding.base.OnboardingActivity;
import com.dorlezo.util.FontUtils;

public class OnboardingDorlezoConnectIncentiveFragment extends Fragment {

    /**
     * Screen offering the Dorlezo Connect step; its buttons forward the choice to the hosting
     * OnboardingActivity, which is assumed by cast to host it.
     */
    public static Fragment newInstance() {
        return new OnboardingDorlezoConnectIncentiveFragment();
    }

    @InjectView(R.id.title) TextView mTitle;
    @InjectView(R.id.subtitle) TextView mSubTitle;
    @InjectView(R.id.negative_button) Button mNegativeButton;
    @InjectView(R.id.positive_button) Button mPositiveButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View finalView = inflater.inflate(R.layout.fragment_onboarding_dorlezo_connect_incentive_layout, container, false);
        // Must run before any field is touched below; until then mSubTitle and both buttons are
        // null.
        ButterKnife.inject(this, finalView);

        // Type subtitle with device
        mSubTitle.setText(getString(R.string.onboarding_dorlezo_connect_incentive_screen_subtitle, getString(R.string.placeholder_device_type)));

        // getActivity() is non-null here because onCreateView runs only while the fragment is
        // attached.
        FontUtils.applyFont(getActivity().getApplicationContext(), mNegativeButton);
        FontUtils.applyFont(getActivity().getApplicationContext(), mPositiveButton);

        return finalView;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Nulls the four bound fields, so any use of them after the view is destroyed would hit
        // null.
        ButterKnife.reset(this);
    }

    /**
     * The positive choice goes through onSendNow on the host rather than through
     * onDorlezoConnectChoice.
     */
    @OnClick(R.id.positive_button)
    public void openDorlezoConnect() {
        ((OnboardingActivity) getActivity()).onSendNow();
    }

    /**
     * The negative choice reports false to the host's onDorlezoConnectChoice.
     */
    @OnClick(R.id.negative_button)
    public void openEmailScreen(){
        ((OnboardingActivity) getActivity()).onDorlezoConnectChoice(false);
    }
}
