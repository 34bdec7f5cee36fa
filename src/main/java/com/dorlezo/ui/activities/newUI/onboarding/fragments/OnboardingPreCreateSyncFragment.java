/*
 * Displays the sync onboarding page, whose title depends on three inputs: the installer type from
 * the InstallerConfig singleton, whether the device is a tablet, and orientation. onCreateView
 * inflates and binds the views, hides the second text line, then calls updateTitle, which takes
 * the id that getTitleIds computes. onDestroyView unbinds the views, and stopAnimation checks for
 * that unbound state.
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
import com.dorlezo.preinstall.config.InstallerConfig;
import com.dorlezo.ui.widgets.view.AnimatedGifImageView;
import com.dorlezo.util.DeviceUtils;

public class OnboardingPreCreateSyncFragment extends BaseOnboardingFragment {

    public static final String CLASS_NAME = OnboardingPreCreateSyncFragment.class.getName();

    @InjectView(R.id.onboarding_icon)
    protected AnimatedGifImageView mAnimatedImageView;

    @InjectView(R.id.onboarding_line1)
    protected TextView mLine1;

    @InjectView(R.id.onboarding_line2)
    protected TextView mLine2;

    @Override
    public int getBackgroundColor() {
        return R.color.fragment_onboarding_first_install_sync_activity_background;
    }

    private int[] getTitleIds() {
        int[] titleIds = new int[2];
        // SWIFTKEY selects the swiftkey variant of the screen3 title, and every other installer
        // type goes to default. For example, on a phone in portrait SWIFTKEY gives
        // screen3_swiftkey_title_phone_port, while any other type gives screen3_title_phone_port.
        switch (InstallerConfig.getInstance().getInstallerType()) {
            case SWIFTKEY:
                // Each case tests tablet first and orientation second, so each installer case has
                // four possible titles.
                if (DeviceUtils.isTablet(getActivity())) {
                    if (getResources().getBoolean(R.bool.isLandscape)) {
                        titleIds[0] = R.string.onboarding_preinstall_screen3_swiftkey_title_tablet_land;
                    } else {
                        titleIds[0] = R.string.onboarding_preinstall_screen3_swiftkey_title_tablet_port;

                    }
                } else {
                    if (getResources().getBoolean(R.bool.isLandscape)) {
                        titleIds[0] = R.string.onboarding_preinstall_screen3_swiftkey_title_phone_land;
                    } else {
                        titleIds[0] = R.string.onboarding_preinstall_screen3_swiftkey_title_phone_port;
                    }
                }
                break;
            default:
                // The same tablet and orientation split as the swiftkey case, but using the
                // generic screen3 strings.
                if (DeviceUtils.isTablet(getActivity())) {
                    if (getResources().getBoolean(R.bool.isLandscape)) {
                        titleIds[0] = R.string.onboarding_preinstall_screen3_title_tablet_land;
                    } else {
                        titleIds[0] = R.string.onboarding_preinstall_screen3_title_tablet_port;

                    }
                } else {
                    if (getResources().getBoolean(R.bool.isLandscape)) {
                        titleIds[0] = R.string.onboarding_preinstall_screen3_title_phone_land;
                    } else {
                        titleIds[0] = R.string.onboarding_preinstall_screen3_title_phone_port;
                    }
                }
                break;
        }

        return titleIds;
    }

    private void updateTitle() {
        int titleIds[] = getTitleIds();
        // Uses slot 0, which getTitleIds fills on every path through the switch.
        mLine1.setText(titleIds[0]);
    }

    @Override
    public void stopAnimation() {
        // Null outside the span between onCreateView and onDestroyView, so the check avoids a
        // crash when the view does not exist.
        if (mAnimatedImageView != null) {
            mAnimatedImageView.stopAnimation();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_onboarding_first_install_sync, container, false);
        // Must run before the next lines, because both mLine2 and mLine1 (the latter through
        // updateTitle) are read right after.
        ButterKnife.inject(this, rootView);

        //Hide the second text line
        mLine2.setVisibility(View.GONE);

        updateTitle();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so the fragment does not keep the destroyed views reachable.
        ButterKnife.reset(this);
    }
}
