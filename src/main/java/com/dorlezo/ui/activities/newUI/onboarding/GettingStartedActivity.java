/*
 * Shows one onboarding fragment in a title-less screen, picked by the "extra_fragment_tag" string
 * extra. The status bar takes a darker shade of the image holder background.
 */
package com.dorlezo.ui.activities.newUI.onboarding;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.Window;

import com.dorlezo.R;
import com.dorlezo.ui.activities.newUI.onboarding.fragments.OnboardingFirstFragment;
import com.dorlezo.ui.activities.newUI.onboarding.fragments.OnboardingSecondFragment;
import com.dorlezo.util.ColorUtils;
import com.dorlezo.util.DeviceUtils;

public class GettingStartedActivity extends FragmentActivity {

    /**
     * Maps the tag to a new fragment. A null or unknown tag falls through to a plain empty
     * Fragment instead of failing, so the screen still opens.
     */
    private Fragment createFragment(String fragmentTag) {
        if (OnboardingFirstFragment.FIRST_FRAGMENT_TAG.equals(fragmentTag)) {
            return new OnboardingFirstFragment();
        } else if (OnboardingSecondFragment.SECOND_FRAGMENT_TAG.equals(fragmentTag)) {
            return new OnboardingSecondFragment();
        }
        return new Fragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, because window features cannot be requested once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.getting_started_activity);
        DeviceUtils.setStatusBarColor(this, ColorUtils.darken(getResources().getColor(R.color.getting_started_image_holder_background)));

        // The fragment is placed only on first creation. After recreation the fragment manager
        // restores the earlier fragment by itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.dorlezo_getting_started_holder, createFragment(
                    getIntent().getStringExtra("extra_fragment_tag"))).commit();
        }
    }

}
