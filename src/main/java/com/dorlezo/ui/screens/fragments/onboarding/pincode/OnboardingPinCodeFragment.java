/*
 * Onboarding screen that asks the user to enable a PIN code. onCreateView inflates the layout,
 * binds its views and fills them with fixed string resources and ripple colors. Each click handler
 * logs the user's choice and then closes the hosting activity; the positive handler starts PIN
 * setup first. The fragment takes no arguments, so newInstance only constructs it.
 */
package com.dorlezo.ui.screens.fragments.onboarding.pincode;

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
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.logging.usage.LogEventBuilder;
import com.dorlezo.util.FontUtils;

public class OnboardingPinCodeFragment extends Fragment {

    @InjectView(R.id.onboarding_title)
    TextView mTextViewTitle;

    @InjectView(R.id.onboarding_subtitle)
    TextView mTextViewSubTitle;

    @InjectView(R.id.onboarding_image)
    ImageView mImageViewIcon;

    @InjectView(R.id.onboarding_positive_button)
    Button mButtonPositive;

    @InjectView(R.id.onboarding_negative_button)
    Button mButtonNegative;

    public static OnboardingPinCodeFragment newInstance() {
        return new OnboardingPinCodeFragment();
    }

    /**
     * An empty public constructor is what the framework calls when it re-creates the fragment.
     */
    public OnboardingPinCodeFragment() {
    }

    /**
     * Dereferences the bound views, so it must run after ButterKnife.inject. All texts come from
     * resources rather than arguments.
     */
    private void applyTextAndColors() {
        mTextViewTitle.setText(R.string.onboarding_unlock_with_pincode_title);
        mTextViewSubTitle.setText(R.string.onboarding_unlock_with_pincode_subtitle);

        mButtonPositive.setText(R.string.onboarding_unlock_with_pincode_positive_cta);
        mButtonNegative.setText(R.string.onboarding_unlock_with_pincode_negative_cta);

        FontUtils.applyRippleColor(getActivity(), mButtonPositive, R.color.ripple_light_blue);
        FontUtils.applyRippleColor(getActivity(), mButtonNegative, R.color.ripple_white);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_onboarding_pincode, container, false);
        ButterKnife.inject(this, rootView);

        applyTextAndColors();

        return rootView;
    }

    @OnClick(R.id.onboarding_positive_button)
    public void onPositiveButtonClicked() {
        // The accept choice is logged before setup begins, under the same event type as the cancel
        // path.
        LogEventBuilder.create().setOrigin("FROM_MOBILE").setType("callToEnablePinCodePopup").setAction("ok").send(false);
        // Setup is started while the hosting activity is still running; finish is called only
        // afterwards.
        LockManager.getInstance().startPinCodeSetup(getActivity(), false, false);
        getActivity().finish();
    }

    @OnClick(R.id.onboarding_negative_button)
    public void onNegativeButtonClicked() {
        // The cancel path logs action "cancel" and closes the activity without starting setup.
        LogEventBuilder.create().setOrigin("FROM_MOBILE").setType("callToEnablePinCodePopup").setAction("cancel").send(false);
        getActivity().finish();
    }
}
