package com.dorlezo.ui.activities.onboarding

import android.provider.Settings
import android.widget.Button
import com.dorlezo.R
import com.dorlezo.createaccount.CreateAccountSuccessIntentFactory
import com.dorlezo.item.v3.openHome
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InAppLoginIntroActivityTest {

    @Test
    fun introLeadsToAutofillSettingsOrHome() {
        openHome()
        val intro = Robolectric.buildActivity(InAppLoginIntroActivity::class.java).setup().get()
        intro.requireViewById<Button>(R.id.button_activate).performClick()
        assertEquals(Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE, shadowOf(intro).nextStartedActivity.action)
        intro.requireViewById<Button>(R.id.button_later).performClick()
        assertEquals(CreateAccountSuccessIntentFactory.HOME_ACTIVITY, shadowOf(intro).nextStartedActivity.component!!.className)
    }
}
