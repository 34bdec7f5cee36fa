/*
 * Relaunches OnboardingInAppLoginActivity in a cleared task right away, carrying the incoming
 * extras plus a fixed onboarding type and origin, then finishes.
 */
package com.dorlezo.ui.screens.activities.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.dorlezo.R;
import com.dorlezo.usagelog.onboarding.OnboardingOrigin;

/**
 * Forwards its extras to {@link com.dorlezo.ui.screens.activities.onboarding.OnboardingInAppLoginActivity} as a SwiftKey onboarding.
 */
public class OnboardingInAppLoginActivityDispatcher extends Activity
{
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.activity_onboarding_in_app_login);

      Intent onboardingIntent = new Intent(getApplicationContext(), OnboardingInAppLoginActivity.class);
      // NEW_TASK with CLEAR_TASK clears the target task before the login activity starts, so back
      // does not return to earlier screens.
      onboardingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      // Uses the launching intent's extras, or an empty bundle when it has none.
      Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
      // These two keys overwrite any incoming values with the same names, and origin travels as
      // the enum's ordinal int.
      extras.putSerializable("extra_onboarding_type", OnboardingType.swiftkey);
      extras.putInt("origin", OnboardingOrigin.SWIFTKEY.ordinal());
      onboardingIntent.putExtras(extras);
      startActivity(onboardingIntent);
      finish();
   }
}
