/*
 * Shows one onboarding page with an animated image and a single title line chosen to fit the
 * device. onCreateView inflates the layout, has ButterKnife fill the three view fields, hides the
 * second line and sets the title. onDestroyView clears the fields again, so they are non-null only
 * between those two calls.
 */
package com.dorlezo.ui.activities.newUI.onboarding.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.AnimatedGifImageView;
import com.dorlezo.util.DeviceUtils;

public class OnboardingPreCreateIronCladFragment extends BaseOnboardingFragment {

    public static final String CLASS_NAME = OnboardingPreCreateIronCladFragment.class.getName();

    @InjectView(R.id.onboarding_icon)
    protected AnimatedGifImageView mAnimatedImageView;

    @InjectView(R.id.onboarding_line1)
    protected TextView mLine1;

    @InjectView(R.id.onboarding_line2)
    protected TextView mLine2;

    @Override
    public int getBackgroundColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.fragment_onboarding_first_install_iron_clad_activity_background;
    }

    private void updateTitle() {
        int titleId;
        boolean isTablet = DeviceUtils.isTablet(getActivity());
        // The flag comes from resources, so it follows whichever qualifier folder matched the
        // current configuration. For example, a tablet held in landscape gets the tablet_land
        // title.
        boolean isLandscape = getResources().getBoolean(R.bool.isLandscape);

        if (isTablet)
            titleId = isLandscape ? R.string.onboarding_preinstall_screen2_title_tablet_land : R.string.onboarding_preinstall_screen2_title_tablet_port;
        else
            titleId = isLandscape ? R.string.onboarding_preinstall_screen2_title_phone_land : R.string.onboarding_preinstall_screen2_title_phone_port;

        mLine1.setText(titleId);
    }

    @Override
    public void stopAnimation() {
        // The field is null before onCreateView and after onDestroyView, so this check lets
        // stopAnimation be called at any point in the lifecycle.
        if (mAnimatedImageView != null) {
            mAnimatedImageView.stopAnimation();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_onboarding_first_install_iron_clad, container, false);
        ButterKnife.inject(this, rootView);

        //Hide the second text line
        mLine2.setVisibility(View.GONE);

        updateTitle();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
