/*
 * Robolectric tests of the offers screens. openOffers launches the app and starts a StandInServer.
 * It points the app at that server through a system property, creates an account, adds two offers
 * on the server and gives one product a price in BillingManager. It then opens OffersActivity from
 * home's drawer. openDetails builds on that: it clicks one offer and waits for the details view
 * model to reach Success. BillingManager is reached through static calls and the server lives in a
 * field, so tearDown resets the first and stops the second after every test.
 */
package com.dorlezo.premium

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorlezo.AppLauncher
import com.dorlezo.R
import com.dorlezo.billing.BillingManager
import com.dorlezo.createaccount.createAccount
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.network.ServerUrlOverride
import com.dorlezo.premium.offer.common.model.OfferType
import com.dorlezo.premium.offer.details.OfferDetailsFragment
import com.dorlezo.premium.offer.details.OfferDetailsViewState
import com.dorlezo.premium.offer.list.view.OfferListFragment
import com.dorlezo.premium.offer.list.view.OffersActivity
import com.dorlezo.standin.StandInServer
import com.dorlezo.ui.activities.HomeActivity
import com.dorlezo.ui.activities.tapDrawerEntry
import com.dorlezo.ui.activities.fragments.vault.nodes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The offers, opened from home's drawer: the plans that the server offers and the store
 * sells, a plan's details, and purchases that leave the plan as it is, since the store answers
 * unpaid and the server takes no receipt as paid.
 */
@RunWith(RobolectricTestRunner::class)
class OffersTest {

    /**
     * Holds the server that openOffers started so that tearDown can stop it. It stays null when a
     * test fails before openOffers assigns it, hence the ?. in tearDown.
     */
    private var server: StandInServer? = null

    @After
    fun tearDown() {
        BillingManager.reset()
        server?.stop()
    }

    /** A logged-in user on a server of their own that offers premium monthly and family yearly: the offers from home's drawer. */
    private fun openOffers(): Pair<OffersActivity, OfferListFragment> {
        val app = AppLauncher.launch().application
        val server = StandInServer.start("YOUR_APP_ACCESS_KEY", "YOUR_APP_SECRET_KEY").also { server = it }
        // Set before createAccount and before any screen is built, so the account creation and the
        // screens opened after it read this server's url().
        System.setProperty(ServerUrlOverride.PROPERTY, server.url())
        createAccount(app, "buyer@mail.example")
        server.addOffer("premiumOffers", "premium_monthly", "M", 1.0)
        server.addOffer("familyOffers", "family_yearly", "y", 1.0)
        // Only premium_monthly gets a store price here; family_yearly gets none.
        BillingManager.addProduct("premium_monthly", "$4.99")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.tapDrawerEntry(R.id.menu_offers)
        // The drawer tap only records an intent on home. Building OffersActivity from that
        // recorded intent is what opens the screen under Robolectric.
        val activity = Robolectric.buildActivity(OffersActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = activity.supportFragmentManager.findFragmentById(R.id.offers_container) as OfferListFragment
        // The list is not filled yet when setup() returns, so the test polls until offers holds a
        // value before comparing it.
        waitUntil { list.offers.value != null }
        // The store does not sell the family plan: only the plans that it prices are listed.
        assertEquals(listOf(OfferType.FREE, OfferType.PREMIUM), list.offers.value)
        return activity to list
    }

    private fun openDetails(offerType: OfferType): Pair<OffersActivity, OfferDetailsFragment> {
        val (activity, list) = openOffers()
        // onOfferClicked replaces the fragment in offers_container, but not at once; the wait
        // below must come before the cast.
        list.onOfferClicked(offerType)
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.offers_container) is OfferDetailsFragment }
        val details = activity.supportFragmentManager.findFragmentById(R.id.offers_container) as OfferDetailsFragment
        // Details load after the fragment appears. Every later check reads the Success state, so
        // the helper returns only once that state is reached.
        waitUntil { details.viewModel.uiState.value is OfferDetailsViewState.Success }
        return activity to details
    }

    /**
     * This casts rather than checks: when the state is not Success, the caller fails with a
     * ClassCastException.
     */
    private fun OfferDetailsFragment.success() = viewModel.uiState.value as OfferDetailsViewState.Success

    @Test
    fun premiumIsShownWithItsPriceAndTheStoreLeavesItsPurchaseUnpaid() {
        val (activity, details) = openDetails(OfferType.PREMIUM)
        // The plan's name shows in the screen's action bar.
        assertEquals("Premium", activity.supportActionBar!!.title.toString())
        val offer = details.success().viewData.offerDetails!!
        val monthly = offer.primaryProduct!!
        assertEquals("premium_monthly", monthly.productId)
        // formatPrice joins the store price "$4.99" registered in openOffers with the offer's
        // period, giving "$4.99 a month".
        assertEquals("$4.99 a month", monthly.priceInfo.formatPrice(activity))
        // This plan has a single product, so there is no secondary product.
        assertNull(offer.secondaryProduct)

        // BillingManager was never set paid, so the purchase ends with purchaseFailed set and the
        // activity left open.
        details.viewModel.purchaseButtonClicked(monthly, activity)

        waitUntil { details.success().viewData.purchaseFailed }
        assertFalse(activity.isFinishing)
        // The details screen tells of the failure.
        val failed = activity.getString(R.string.plan_details_purchase_failed)
        // nodes() gives the Compose semantics nodes of the details screen. A node matches when its
        // joined Text values equal the string resource, so the check follows the resource and not
        // hard-coded wording.
        waitUntil { details.nodes().any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == failed } }
    }

    @Test
    fun thePlanThatIsNotSoldLeadsBackToTheOffers() {
        val (activity, details) = openDetails(OfferType.FREE)
        // FREE is not sold, so its details carry an extra action instead of a purchase. The title
        // of that action is checked literally.
        assertEquals("Back to the plans", details.success().viewData.offerDetails!!.extraActionTitle)

        details.viewModel.extraActionButtonClicked(activity)
        // Runs the pending main-thread work so the fragment transaction back to the list is
        // applied before the container is read.
        ShadowLooper.idleMainLooper()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.offers_container) is OfferListFragment)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPurchaseThatTheStorePaysStillNeedsTheServerToTakeItsReceipt() {
        val (activity, details) = openDetails(OfferType.PREMIUM)
        // From here on the store reports the purchase as paid.
        BillingManager.setPaid(true)

        // Calls purchaseProduct directly, without the purchaseButtonClicked entry used in the
        // first test.
        details.viewModel.purchaseProduct(activity, details.success().viewData.offerDetails!!.primaryProduct!!)

        // The outcome matches the unpaid case: purchaseFailed is set and the activity stays open.
        waitUntil { details.success().viewData.purchaseFailed }
        assertFalse(activity.isFinishing)
    }
}
