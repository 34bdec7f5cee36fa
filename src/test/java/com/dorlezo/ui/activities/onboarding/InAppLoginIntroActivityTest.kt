/*
 * Follows home's drawer entry into the in-app login intro and checks where each of its two buttons
 * leads: activate opens the system request to choose an autofill service, and later opens home.
 */
package com.dorlezo.ui.activities.onboarding

import android.provider.Settings
import android.widget.Button
import com.dorlezo.R
import com.dorlezo.createaccount.CreateAccountSuccessIntentFactory
import com.dorlezo.item.v3.openHome
import com.dorlezo.ui.activities.tapDrawerEntry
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
        val home = openHome()
        home.tapDrawerEntry(R.id.menu_in_app_login_intro)
        // Robolectric starts no activity by itself, so the intent home started is taken from its
        // shadow and used to build the intro; nextStartedActivity also removes that intent from
        // the queue.
        val intro = Robolectric.buildActivity(InAppLoginIntroActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        intro.requireViewById<Button>(R.id.button_activate).performClick()
        assertEquals(Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE, shadowOf(intro).nextStartedActivity.action)
        intro.requireViewById<Button>(R.id.button_later).performClick()
        assertEquals(CreateAccountSuccessIntentFactory.HOME_ACTIVITY, shadowOf(intro).nextStartedActivity.component!!.className)
    }
}
