/*
 * Builds the password manager onboarding page: an animated image plus one title line picked by
 * device class and orientation. The layout is inflated and injected in onCreateView, then the
 * second line is hidden and the title set. Views are released in onDestroyView, so view fields
 * must only be touched while the view exists.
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

public class OnboardingPreCreatePasswordManagerFragment extends BaseOnboardingFragment {

    public static final String CLASS_NAME = OnboardingPreCreatePasswordManagerFragment.class.getName();

    @InjectView(R.id.onboarding_icon)
    protected AnimatedGifImageView mAnimatedImageView;

    @InjectView(R.id.onboarding_line1)
    protected TextView mLine1;

    @InjectView(R.id.onboarding_line2)
    protected TextView mLine2;

    @Override
    public int getBackgroundColor() {
        return R.color.fragment_onboarding_first_install_password_manager_activity_background;
    }

    /**
     * Picks one of four string ids from two flags. A phone in portrait gets phone_port, and a
     * tablet in landscape gets tablet_land.
     */
    private void updateTitle() {
        int titleId;
        boolean isTablet = DeviceUtils.isTablet(getActivity());
        boolean isLandscape = getResources().getBoolean(R.bool.isLandscape);

        if (isTablet)
            titleId = isLandscape ? R.string.onboarding_preinstall_screen1_title_tablet_land : R.string.onboarding_preinstall_screen1_title_tablet_port;
        else
            titleId = isLandscape ? R.string.onboarding_preinstall_screen1_title_phone_land : R.string.onboarding_preinstall_screen1_title_phone_port;

        // The int overload of setText treats titleId as a string resource id and resolves it in
        // the current locale.
        mLine1.setText(titleId);
    }

    @Override
    public void stopAnimation() {
        if (mAnimatedImageView != null) {
            mAnimatedImageView.stopAnimation();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_onboarding_first_install_password_manager, container, false);
        // Injection must come before the next lines, because they dereference mLine2 directly and
        // mLine1 through updateTitle.
        ButterKnife.inject(this, rootView);

        //Hide the second text line
        mLine2.setVisibility(View.GONE);

        updateTitle();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset runs after the base class finishes tearing down, and nulls the fields so that only
        // stopAnimation's null check guards later access.
        ButterKnife.reset(this);
    }
}
