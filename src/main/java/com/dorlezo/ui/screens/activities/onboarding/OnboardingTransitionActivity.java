/*
 * Shows a transition screen for three seconds, then moves on to the activity named by the
 * extra_next_activity code. The code and the skipped flag are read from the launching intent on
 * every create. The first creation adds the matching OnboardingTransitionFragment and logs that
 * step 1 was seen. Each onResume schedules a DelayedTransitionRunnable through a Handler and
 * onPause cancels it, so the timer fires only while the screen stays in front.
 */
package com.dorlezo.ui.screens.activities.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorlezo.R;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.ui.screens.fragments.onboarding.transitionscreen.OnboardingTransitionFragment;
import com.dorlezo.usagelog.onboarding.OnboardingLogType;
import com.dorlezo.usagelog.onboarding.OnboardingOrigin;
import com.dorlezo.usagelog.onboarding.OnboardingTransitionStep;
import com.dorlezo.usagelog.onboarding.OnboardingTransitionTracker;
import com.dorlezo.util.ColorUtils;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.DeviceUtils;

public class OnboardingTransitionActivity extends FragmentActivity
{
   private static final int DELAY_IN_MS = 3000;

   /**
    * The only next-activity code handled; it is also what getInt returns when the extra is
    * missing, so an absent code still takes this path.
    */
   public static final int ACTIVITY_ONBOARDING_IN_APP_LOGIN = 0;

   private Runnable delayedRunnable;
   private Handler handler;

   private int nextActivity;
   private boolean fromSkippedSwiftkey;

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_onboarding_add_passwords);
      DeviceUtils.setStatusBarColor(this, ColorUtils.darken(getResources().getColor(R.color.dorlezo_blue)));

      // Read before the fragment is built, since both the fragment and the tracking switch on
      // nextActivity; it runs on every create, so the values survive recreation through the
      // intent.
      readState(getIntent().getExtras());
      if( savedInstanceState == null )
      {
         getSupportFragmentManager().beginTransaction().add(R.id.content_frame, createTransitionFragment()).commit();
         trackStep1Seen();
      }
   }

   private void trackStep1Seen()
   {
      switch (nextActivity)
      {
         case OnboardingTransitionActivity.ACTIVITY_ONBOARDING_IN_APP_LOGIN:
            OnboardingTransitionTracker.create().setOrigin(OnboardingOrigin.SK_ACCOUNTCREATION).setType(OnboardingLogType.SWIFTKEY).setStep(OnboardingTransitionStep.SEESTEP1).send(false);
            break;
      }
   }

   @Override
   protected void onResume()
   {
      super.onResume();
      // A new handler and runnable each resume, so the 3 second timer restarts after every return
      // to the screen.
      handler = new Handler();
      delayedRunnable = new DelayedTransitionRunnable(this);
      handler.postDelayed(delayedRunnable, DELAY_IN_MS);
   }

   @Override
   protected void onPause()
   {
      super.onPause();
      // Leaving before 3000 ms cancels the pending run, so the next activity does not start from
      // the background.
      handler.removeCallbacks(delayedRunnable);
   }

   private void readState(Bundle bundle)
   {
      if (bundle != null)
      {
         nextActivity = bundle.getInt("extra_next_activity");
         // Defaults to false, which selects the non-skipped message.
         fromSkippedSwiftkey = bundle.getBoolean("extra_from_skipped_sk", false);
      }
   }

   private Fragment createTransitionFragment()
   {
      Fragment fragment = null;
      switch (nextActivity)
      {
         case ACTIVITY_ONBOARDING_IN_APP_LOGIN:
            if (fromSkippedSwiftkey)
            {
               fragment = OnboardingTransitionFragment.newInstance(R.color.dorlezo_blue, R.drawable.menu_icon_passwords, getString(R.string.onboarding_transition_add_password_in_app_autologin_skipped));
            }
            else
            {
               fragment = OnboardingTransitionFragment.newInstance(R.color.dorlezo_blue, R.drawable.menu_icon_passwords, getString(R.string.onboarding_transition_add_password_in_app_autologin));
            }
            break;
         // Any other code leaves the fragment null after reporting.
         default:
            DebugUtils.reportUnexpectedCase();
            break;
      }
      return fragment;
   }

   /**
    * Package-private and final; starts OnboardingInAppLoginActivity with the SK_ACCOUNTCREATION
    * origin ordinal, the onboarding type and any startedWithIntent, then closes this screen.
    */
   final void launchNextActivity()
   {
      switch (nextActivity)
      {
         case ACTIVITY_ONBOARDING_IN_APP_LOGIN:
            Intent onboardingIntent = new DorlezoIntent();
            onboardingIntent.setClass(getApplicationContext(), OnboardingInAppLoginActivity.class);
            onboardingIntent.putExtra("origin", OnboardingOrigin.SK_ACCOUNTCREATION.ordinal());
            onboardingIntent.putExtra("extra_onboarding_type", OnboardingType.swiftkey);
            Parcelable startedWithIntent = getIntent().getParcelableExtra("startedWithIntent");
            onboardingIntent.putExtra("startedWithIntent", startedWithIntent);
            startActivity(onboardingIntent);
            finish();
            // Called after finish so the slide animation replaces the default transition for this
            // switch.
            overridePendingTransition(R.anim.fragment_slide_in_from_bottom, R.anim.fragment_slide_out_to_top);
            break;
         default:
            DebugUtils.reportUnexpectedCase();
            break;
      }
   }
}
