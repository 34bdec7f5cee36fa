/*
 * Reaches the pin-code onboarding from home's settings and accepts it. It then checks that the
 * onboarding starts the lock screen in pin-setting mode and finishes.
 */
package com.dorlezo.ui.screens.activities.onboarding.pincode

import android.view.View
import com.dorlezo.R
import com.dorlezo.item.v3.openHome
import com.dorlezo.ui.screens.settings.clickSetting
import com.dorlezo.ui.screens.settings.openSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingPinCodeActivityTest {

    @Test
    fun acceptingOpensThePinSetupAndCloses() {
        val home = openHome()
        home.openSettings()
        home.clickSetting(R.string.onboarding_unlock_with_pincode_title)
        // The intent home started for the setting is taken from its shadow to build the onboarding
        // activity, since Robolectric starts no activity on its own.
        val activity = Robolectric.buildActivity(OnboardingPinCodeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        activity.requireViewById<View>(R.id.onboarding_positive_button).performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.dorlezo.locking.activities.LockActivity", next.component!!.className)
        // getBooleanExtra defaults to false, so this assert fails if the extra is absent.
        assertTrue(next.getBooleanExtra("extra_lock_type_is_pin_set", false))
        assertTrue(activity.isFinishing)
    }
}
