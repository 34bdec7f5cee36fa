/*
 * Hosts one add-first-credentials fragment in a title-less screen with a darker blue status bar.
 * The fragment gets the first chance at back presses, ahead of the default back handling. After
 * recreation the activity looks up the restored fragment in the container instead of making a new
 * one. Starting and finishing use fade transitions while animations are enabled.
 */
package com.dorlezo.ui.activities.newUI.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.dorlezo.R;
import com.dorlezo.ui.activities.newUI.onboarding.fragments.OnboardingPostCreateAddFirstCredentialsFragment;
import com.dorlezo.ui.handlers.BackPressHandler;
import com.dorlezo.util.AlphabetConstants;
import com.dorlezo.util.ColorUtils;
import com.dorlezo.util.DeviceUtils;

@Deprecated
public class OnboardingPostCreateAddFirstCredentials extends FragmentActivity {

    /**
     * Set on both branches of onCreate. After recreation it is whatever fragment the manager
     * restored into R.id.container.
     */
    private Fragment fragment;

    @Override
    public void finish() {
        super.finish();
        if (AlphabetConstants.animationsEnabled) {
            overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
        }
    }

    @Override
    public void onBackPressed() {
        // Falls back to the default back action in two cases: the fragment is not a
        // BackPressHandler, or its onBackPressed returns false, meaning it did not use the press.
        if (fragment instanceof BackPressHandler) {
            if (!((BackPressHandler) fragment).onBackPressed()) {
                super.onBackPressed();
            }
        } else { super.onBackPressed(); }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.activity_onboarding_post_create_add_first_credentials);
        DeviceUtils.setStatusBarColor(this, ColorUtils.darken(getResources().getColor(R.color.dorlezo_blue)));

        // Adding only on first creation avoids a second copy in the container, since the manager
        // already restores the old one.
        if (savedInstanceState == null) {
            fragment = OnboardingPostCreateAddFirstCredentialsFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        } else {
            // If nothing was restored into the container, this is null, and back presses then take
            // the default path.
            fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        if (AlphabetConstants.animationsEnabled) {
            overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // Here too the fade is applied after starting, so it overrides the default transition.
        if (AlphabetConstants.animationsEnabled) {
            overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
        }
    }
}
