package com.dorlezo.ui.screens.activities.onboarding.pincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorlezo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingPinCodeActivityTest {

    @Test
    public void acceptingOpensThePinSetupAndCloses() {
        OnboardingPinCodeActivity activity = Robolectric.setupActivity(OnboardingPinCodeActivity.class);

        activity.findViewById(R.id.onboarding_positive_button).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dorlezo.locking.activities.LockActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("extra_lock_type_is_pin_set", false));
        assertTrue(activity.isFinishing());
    }
}
