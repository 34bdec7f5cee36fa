/*
 * Robolectric tests for the current plan screen opened from home's drawer. With an account on a
 * local server that offers premium_monthly, and a store price for that product, the screen shows
 * the Free plan and one offer button. The button starts the offers screen for a result. When that
 * screen closes, even as cancelled, the plan is fetched again and shows the server's change.
 * Without a user, the screen shows a load error and no offers. tearDown clears the billing
 * products and stops any server started.
 */
package com.dorlezo.plans

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.dorlezo.AppLauncher
import com.dorlezo.R
import com.dorlezo.billing.BillingManager
import com.dorlezo.createaccount.createAccount
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.network.ServerUrlOverride
import com.dorlezo.plans.ui.view.PlansActivity
import com.dorlezo.premium.offer.details.OfferDetailsFragment
import com.dorlezo.premium.offer.list.view.OffersActivity
import com.dorlezo.standin.StandInServer
import com.dorlezo.ui.activities.HomeActivity
import com.dorlezo.ui.activities.tapDrawerEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The current plan screen (home's go_to_current_plan): the user's plan as the server tells it, and the plans for sale. */
@RunWith(RobolectricTestRunner::class)
class PlansTest {

    /**
     * Nullable because only the first test starts a server; tearDown stops one only if it was set.
     */
    private var server: StandInServer? = null

    @After
    fun tearDown() {
        BillingManager.reset()
        server?.stop()
    }

    private fun PlansActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun thePlanIsAskedOfTheServerAgainWhenTheOfferScreenCloses() {
        val app = AppLauncher.launch().application
        // Inside its own initializer the local is not yet in scope, so server = it assigns the
        // property that tearDown reads.
        val server = StandInServer.start("YOUR_APP_ACCESS_KEY", "YOUR_APP_SECRET_KEY").also { server = it }
        System.setProperty(ServerUrlOverride.PROPERTY, server.url())
        createAccount(app, "planner@mail.example")
        server.addOffer("premiumOffers", "premium_monthly", "M", 1.0)
        // The store price becomes part of the offer button's label.
        BillingManager.addProduct("premium_monthly", "$4.99")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.tapDrawerEntry(R.id.menu_current_plan)
        val activity = Robolectric.buildActivity(PlansActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val offers = activity.findViewById<LinearLayout>(R.id.plans_offers)!!
        // The plan text and the offer buttons load asynchronously and may arrive in either order.
        waitUntil { activity.text(R.id.plans_current_plan).isNotEmpty() && offers.childCount > 0 }
        assertEquals("Your plan: Free", activity.text(R.id.plans_current_plan))
        val premium = offers.getChildAt(0) as Button
        assertEquals("Premium: $4.99 a month", premium.text.toString())

        premium.performClick()
        // Reads the intent started for a result, which the test later answers to trigger the
        // refresh.
        val offer = shadowOf(activity).nextStartedActivityForResult
        assertEquals(OffersActivity::class.java.name, offer.intent.component!!.className)
        assertEquals("PREMIUM", offer.intent.getStringExtra(OfferDetailsFragment.OFFER_TYPE))

        // The store answers unpaid, so here the server's own billing changes the plan.
        server.setPremium("planner@mail.example", 2)
        // A cancelled result with no data is still enough to make the screen ask the server again.
        shadowOf(activity).receiveResult(offer.intent, Activity.RESULT_CANCELED, null)
        waitUntil { activity.text(R.id.plans_current_plan) == "Your plan: Premium" }
    }

    @Test
    fun withoutAUserThePlanCannotBeShown() {
        val app = AppLauncher.launch().application
        // No account is created, so the screen starts without a user.
        val activity = Robolectric.buildActivity(PlansActivity::class.java, Intent(app, PlansActivity::class.java)).setup().get()
        waitUntil { activity.text(R.id.plans_current_plan).isNotEmpty() }
        assertEquals("Your plan could not be loaded.", activity.text(R.id.plans_current_plan))
        assertEquals(0, activity.findViewById<LinearLayout>(R.id.plans_offers)!!.childCount)
    }
}
