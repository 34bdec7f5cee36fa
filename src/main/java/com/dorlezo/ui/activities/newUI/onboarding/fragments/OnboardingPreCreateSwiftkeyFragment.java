/*
 * Presents the swiftkey onboarding page, holding an animated image and a title whose text varies
 * with screen size and orientation. onCreateView inflates the page's own layout, binds the fields,
 * hides line two and fills line one. onDestroyView unbinds them, and stopAnimation tolerates the
 * unbound state.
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

public class OnboardingPreCreateSwiftkeyFragment extends BaseOnboardingFragment {

    public static final String CLASS_NAME = OnboardingPreCreateSwiftkeyFragment.class.getName();

    @InjectView(R.id.onboarding_icon)
    protected AnimatedGifImageView mAnimatedImageView;

    @InjectView(R.id.onboarding_line1)
    protected TextView mLine1;

    @InjectView(R.id.onboarding_line2)
    protected TextView mLine2;

    @Override
    public int getBackgroundColor() {
        // Gives the activity the color resource id for this page's background.
        return R.color.fragment_onboarding_first_install_swiftkey_activity_background;
    }

    private void updateTitle() {
        int titleId;
        boolean isTablet = DeviceUtils.isTablet(getActivity());
        // isTablet is decided by DeviceUtils from the activity, while orientation comes from a
        // boolean resource. Together they select one of four swiftkey title strings, for example
        // phone_land for a phone held sideways.
        boolean isLandscape = getResources().getBoolean(R.bool.isLandscape);

        if (isTablet)
            titleId = isLandscape ? R.string.onboarding_preinstall_screen_swiftkey_title_tablet_land : R.string.onboarding_preinstall_screen_swiftkey_title_tablet_port;
        else
            titleId = isLandscape ? R.string.onboarding_preinstall_screen_swiftkey_title_phone_land : R.string.onboarding_preinstall_screen_swiftkey_title_phone_port;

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
        // The inflate call below replaces this value, so the page shows this fragment's own
        // layout.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Passing false for attachToRoot leaves attaching the returned view to the fragment
        // machinery. The container is still used to compute layout parameters.
        rootView = inflater.inflate(R.layout.fragment_onboarding_first_install_swiftkey, container, false);
        ButterKnife.inject(this, rootView);

        //Hide the second text line
        mLine2.setVisibility(View.GONE);

        updateTitle();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the view fields are null until onCreateView runs again.
        ButterKnife.reset(this);
    }
}
