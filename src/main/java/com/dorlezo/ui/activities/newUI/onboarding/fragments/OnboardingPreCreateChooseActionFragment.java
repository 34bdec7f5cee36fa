/*
 * Shows the first onboarding choice between creating an account and logging in, and forwards each
 * click to the hosting OnboardingPreCreateActivity, so the fragment must be hosted by that
 * activity or the casts fail. Both the download link and the login button end in the activity's
 * startLoginScreen. Buttons are injected in onCreateView, styled with a font, and released in
 * onDestroyView.
 */
package com.dorlezo.ui.activities.newUI.onboarding.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorlezo.R;
import com.dorlezo.ui.activities.newUI.onboarding.OnboardingPreCreateActivity;
import com.dorlezo.util.FontUtils;

public class OnboardingPreCreateChooseActionFragment extends BaseOnboardingFragment {

    /**
     * The class's full name, usable as a tag for this fragment.
     */
    public static final String TAG = OnboardingPreCreateChooseActionFragment.class.getName();

    @InjectView(R.id.onboarding_go_to_create)
    protected Button mButtonCreate;

    @InjectView(R.id.onboarding_go_to_login)
    protected Button mButtonLogin;

    public OnboardingPreCreateChooseActionFragment() {

    }

    @Override
    public int getBackgroundColor() {
        // Returns a colour resource id for the base class, not a resolved colour value.
        return R.color.fragment_onboarding_first_install_choose_action_activity_background;
    }

    @Override
    public void setupActions() {

    }

    @OnClick(R.id.download_link)
    public void getDownloadLink() {
        ((OnboardingPreCreateActivity) getActivity()).startLoginScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's view is not used; this layout replaces it.
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_onboarding_first_install_choose_action, container, false);
        ButterKnife.inject(this, rootView);

        // Fonts are applied after inject, since both buttons are only set once it has run.
        FontUtils.applyFont(getActivity(), mButtonCreate, "Roboto-Medium");
        FontUtils.applyFont(getActivity(), mButtonLogin, "Roboto-Medium");


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the button fields once the view is gone.
        ButterKnife.reset(this);
    }

    @OnClick(R.id.onboarding_go_to_create)
    public void startCreateAccountScreen() {
        ((OnboardingPreCreateActivity) getActivity()).startCreateAccountScreen();
    }

    @OnClick(R.id.onboarding_go_to_login)
    public void startLoginScreen() {
        ((OnboardingPreCreateActivity) getActivity()).startLoginScreen();
    }
}
