/*
 * Robolectric test of PaywallActivity for a single intro type. The PAYWALL_INTRO_TYPE extra picks
 * the variant, which shows in the activity's title. onUpgradeClicked then starts OffersActivity
 * with an origin string for that type and finishes the paywall.
 */
package com.dorlezo.premium

import android.content.Intent
import com.dorlezo.navigation.paywall.PaywallIntroType
import com.dorlezo.premium.offer.list.view.OffersActivity
import com.dorlezo.premium.paywall.common.PaywallActivity
import com.dorlezo.premium.paywall.common.PaywallViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A locked feature's paywall shows its variant and leads on to the offers. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    @Test
    fun theFrozenAccountPaywallLeadsToTheOffers() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaywallActivity::class.java)
            .putExtra(PaywallViewModel.PAYWALL_INTRO_TYPE, PaywallIntroType.FROZEN_ACCOUNT)
        val paywall = Robolectric.buildActivity(PaywallActivity::class.java, intent).setup().get()
        assertEquals("Your account is frozen", paywall.title.toString())

        // Called on the view model directly, with the activity passed in so it can start the next
        // screen.
        paywall.viewModel.onUpgradeClicked(paywall)

        val offers = shadowOf(paywall).nextStartedActivity
        assertEquals(OffersActivity::class.java.name, offers.component!!.className)
        // The origin extra is "frozen_account", which matches the FROZEN_ACCOUNT type given in the
        // intent.
        assertEquals("frozen_account", offers.getStringExtra("origin"))
        assertTrue(paywall.isFinishing)
    }
}
