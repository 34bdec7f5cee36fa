/*
 * Robolectric test that shows TrialEndedFragment as a dialog over a PaywallActivity and clicks its
 * positive button. It then checks that the host started OffersActivity with origin "trial_ended"
 * and that the dialog is no longer showing.
 */
package com.dorlezo.premium

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dorlezo.premium.offer.list.view.OffersActivity
import com.dorlezo.premium.paywall.common.PaywallActivity
import com.dorlezo.premium.paywall.trialended.TrialEndedFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The trial-ended dialog tells that the trial is over and leads on to the offers. */
@RunWith(RobolectricTestRunner::class)
class TrialEndedTest {

    @Test
    fun theTrialEndedDialogLeadsToTheOffers() {
        val host = Robolectric.buildActivity(PaywallActivity::class.java).setup().get()
        // show() only commits a transaction. The dialog exists once the main looper runs, hence
        // idleMainLooper before getLatestDialog.
        TrialEndedFragment().show(host.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the work posted by the click run, so the started intent and the dismissal can both
        // be seen.
        ShadowLooper.idleMainLooper()

        val offers = shadowOf(host).nextStartedActivity
        assertEquals(OffersActivity::class.java.name, offers.component!!.className)
        assertEquals("trial_ended", offers.getStringExtra("origin"))
        assertEquals(false, dialog.isShowing)
    }
}
