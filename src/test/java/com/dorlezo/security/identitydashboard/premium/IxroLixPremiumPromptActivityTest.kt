package com.dorlezo.security.identitydashboard.premium

import android.widget.TextView
import com.dorlezo.R
import com.dorlezo.item.v3.currentFragment
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.premium.offer.list.view.OffersActivity
import com.dorlezo.security.identitydashboard.IdentityDashboardFragment
import com.dorlezo.ui.activities.tapDrawerEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dark web monitoring premium prompt, opened by its deep link from the security dashboard of a free account. */
@RunWith(RobolectricTestRunner::class)
class IxroLixPremiumPromptActivityTest {

    private fun open(): IxroLixPremiumPromptActivity {
        val home = openHome()
        home.tapDrawerEntry(R.id.menu_identity_dashboard)
        val dashboard = home.currentFragment() as IdentityDashboardFragment
        // The user's plan has no dark web monitoring: the dashboard offers its prompt (what its row's button does).
        waitUntil { dashboard.darkWebMonitoring.value == false }
        dashboard.openDarkWebMonitoring()
        val link = shadowOf(home).nextStartedActivity
        assertEquals(IxroLixPremiumPromptActivity::class.java.name, home.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(IxroLixPremiumPromptActivity::class.java, link).setup().get()
        // The app's start left its own screens in the started queue, which all activities share.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        return activity
    }

    private fun IxroLixPremiumPromptActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun goPremiumOpensTheOffersWithThePromptsOrigin() {
        val activity = open()
        activity.findViewById<TextView>(R.id.positive_button_textview)!!.performClick()
        val offers = shadowOf(activity).nextStartedActivity
        assertEquals("exampleapp://getpremium/defaults/2?origin=dark_web", offers.data.toString())
        assertEquals(OffersActivity::class.java.name, activity.packageManager.resolveActivity(offers, 0)!!.activityInfo.name)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun notNowClosesThePromptAndOpensNothing() {
        val activity = open()
        assertEquals(activity.getString(R.string.ixrolix_not_available_anymore_description), activity.text(R.id.description_textview))

        activity.findViewById<TextView>(R.id.negative_button_textview)!!.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
