package com.dorlezo.security.identitydashboard.premium

import android.content.Intent
import android.widget.TextView
import com.dorlezo.R
import com.dorlezo.item.v3.openHome
import com.dorlezo.premium.offer.list.view.OffersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dark web monitoring premium prompt, opened by its deep link over home. */
@RunWith(RobolectricTestRunner::class)
class IxroLixPremiumPromptActivityTest {

    private fun open(extras: Intent.() -> Unit): IxroLixPremiumPromptActivity {
        val app = openHome().application
        val link = Intent(Intent.ACTION_VIEW, IxroLixPremiumPromptActivity.premiumPromptUri).setPackage(app.packageName).apply(extras)
        assertEquals(IxroLixPremiumPromptActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(IxroLixPremiumPromptActivity::class.java, link).setup().get()
        // The app's start left its own screens in the started queue, which all activities share.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        return activity
    }

    private fun IxroLixPremiumPromptActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun goPremiumOpensTheOffersWithThePromptsOrigin() {
        val activity = open { putExtra("origin", "identity_dashboard").putExtra("_param_has_already_emails", true) }
        assertEquals(activity.getString(R.string.ixrolix_not_available_description), activity.text(R.id.description_textview))

        activity.findViewById<TextView>(R.id.positive_button_textview)!!.performClick()
        val offers = shadowOf(activity).nextStartedActivity
        assertEquals("exampleapp://getpremium/defaults/2?origin=identity_dashboard", offers.data.toString())
        assertEquals(OffersActivity::class.java.name, activity.packageManager.resolveActivity(offers, 0)!!.activityInfo.name)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun notNowClosesThePromptAndOpensNothing() {
        val activity = open { }
        assertEquals(activity.getString(R.string.ixrolix_not_available_anymore_description), activity.text(R.id.description_textview))

        activity.findViewById<TextView>(R.id.negative_button_textview)!!.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
