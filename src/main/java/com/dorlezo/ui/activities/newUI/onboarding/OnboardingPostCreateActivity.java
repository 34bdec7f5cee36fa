/*
 * Runs after account creation. On a fresh start it registers for push messages with the stored
 * username. It then either forwards at once to the next onboarding screen or shows a pager of
 * post-create pages. startNextActivity picks that screen from the session's onboarding type and
 * passes on the "startedWithIntent" parcelable. The fade overrides below apply to every start and
 * close while animations are enabled.
 */
package com.dorlezo.ui.activities.newUI.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.app.AppComponent;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.gcm.GcmRegistrar;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.ui.activities.newUI.onboarding.fragments.adapters.OnboardingPostCreatePagerAdapter;
import com.dorlezo.ui.screens.activities.onboarding.OnboardingDorlezoConnectActivity;
import com.dorlezo.ui.screens.activities.onboarding.addpassword.OnboardingAddPasswords;
import com.dorlezo.util.AlphabetConstants;
import com.dorlezo.util.ColorUtils;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.IntentExtras;
import com.dorlezo.util.SessionState;

public class OnboardingPostCreateActivity extends FragmentActivity {

    private OnboardingPostCreatePagerAdapter pagerAdapter;
    /**
     * Filled by ButterKnife.inject in onCreate. It stays null when onCreate returns early to
     * forward.
     */
    @InjectView(R.id.pager)
    protected ViewPager mPager;


    /**
     * normalOnboarding and swiftkeyOnboarding2 both go to the connect screen, and
     * swiftkeyOnboarding1 goes to the add-passwords screen. Calling finish afterwards closes this
     * screen, so it does not stay behind the next one.
     */
    public void startNextActivity() {
        Intent intent = new DorlezoIntent();

        switch (AppComponent.getInstance().getSession().getOnboardingType()) {
            case normalOnboarding:
            case swiftkeyOnboarding2:
                intent.setClass(this, OnboardingDorlezoConnectActivity.class);
                break;
            case swiftkeyOnboarding1:
                intent.setClass(this, OnboardingAddPasswords.class);
        }

        // The Parcelable cast selects the putExtra overload that stores a Parcelable. The value
        // read from this intent is copied across as it is.
        intent.putExtra("startedWithIntent", (Parcelable) getIntent().getParcelableExtra("startedWithIntent"));
        startActivity(intent);

        finish();

    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish, so the fade replaces the default exit transition.
        if (AlphabetConstants.animationsEnabled) {
            overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a fresh start registers and may forward. A recreated activity goes straight to
        // building the pager.
        if (savedInstanceState == null) {
            try {
                // The shared pending intent is cleared before registration, so it is empty even if
                // registration then throws.
                SessionState.pendingIntent = null;
                GcmRegistrar.register(this, CredentialsManager.getUsername());
            } catch (DorlezoException e) {
                // A registration failure is handled by the exception itself and does not stop
                // onboarding.
                e.handle();
            }
            // When the started-with-intent extra is present, the pager is never built. Returning
            // here skips the layout, injection and adapter setup.
            if (getIntent() != null && getIntent().getExtras() != null
                    && getIntent().getExtras().containsKey(IntentExtras.STARTED_WITH_INTENT)) {
                startNextActivity();
                return;
            }
        }


        // Placed before setContentView, as window features cannot change after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.onboarding_postcreate_activity);
        DeviceUtils.setStatusBarColor(this, ColorUtils.darken(getResources().getColor(R.color.onboarding_all_setup_background)));
        // Has to follow setContentView so that the pager view exists for injection. mPager is used
        // on the next lines.
        ButterKnife.inject(this);
        pagerAdapter = new OnboardingPostCreatePagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(pagerAdapter);


    }

    /**
     * Since super is never called, this screen can only close through startNextActivity or finish.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // overridePendingTransition has to follow the start call so the fade replaces the default
        // transition.
        if (AlphabetConstants.animationsEnabled) {
            overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        if (AlphabetConstants.animationsEnabled) {
            overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
        }
    }
}
