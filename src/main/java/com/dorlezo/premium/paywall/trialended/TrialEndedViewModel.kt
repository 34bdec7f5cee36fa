/*
 * Opens the offers tagged with the "trial_ended" origin. Unlike the paywall, it leaves the calling
 * activity running, so back from the offers returns to it.
 */
package com.dorlezo.premium.paywall.trialended

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.dorlezo.premium.offer.list.view.OffersActivity
import javax.inject.Inject

/** The trial-ended dialog's actions: the way to the offers. */
class TrialEndedViewModel @Inject constructor() : ViewModel() {

    fun onSeePlansClicked(activity: Activity) {
        activity.startActivity(Intent(activity, OffersActivity::class.java).putExtra("origin", ORIGIN))
    }

    companion object {
        const val ORIGIN = "trial_ended"
    }
}
