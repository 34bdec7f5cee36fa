/*
 * Shows the pin-code onboarding screen as a single fragment in the content frame and logs a cancel
 * event when the user backs out.
 */
package com.dorlezo.ui.screens.activities.onboarding.pincode;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

import com.dorlezo.R;
import com.dorlezo.logging.usage.LogEventBuilder;
import com.dorlezo.ui.screens.fragments.onboarding.pincode.OnboardingPinCodeFragment;

public class OnboardingPinCodeActivity extends FragmentActivity {
   @Override
   public void onBackPressed() {
      // The cancel event is sent before default handling, which may finish the activity.
      LogEventBuilder.create().setOrigin("FROM_MOBILE").setSubType("callToEnablePinCodePopup").setAction("cancel").send(false);
      super.onBackPressed();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_onboarding_pin_code);
      // Added only on a fresh start, because the fragment manager restores the fragment after
      // recreation.
      if (savedInstanceState == null) {
         this.getSupportFragmentManager().beginTransaction().add(R.id.content_frame, OnboardingPinCodeFragment.newInstance()).commit();
      }

   }
}
