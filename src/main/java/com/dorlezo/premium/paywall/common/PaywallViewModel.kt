/*
 * Reads which locked feature the paywall is for from the saved state, with dark web monitoring
 * when the value is absent, and turns the two paywall buttons into navigation.
 */
package com.dorlezo.premium.paywall.common

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dorlezo.navigation.Navigator
import com.dorlezo.navigation.paywall.PaywallIntroType
import com.dorlezo.premium.offer.list.view.OffersActivity
import javax.inject.Inject

/** The paywall of a locked feature ("paywallIntroType"): on to the offers, or back. */
class PaywallViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val navigator: Navigator
) : ViewModel() {

    val introType: PaywallIntroType =
        savedStateHandle.get<PaywallIntroType>(PAYWALL_INTRO_TYPE) ?: PaywallIntroType.DARK_WEB_MONITORING

    fun onUpgradeClicked(activity: Activity) {
        // The intro type goes on as a lowercase "origin" extra, so VPN becomes "vpn". The paywall
        // is then finished, so back from the offers skips it.
        activity.startActivity(Intent(activity, OffersActivity::class.java).putExtra("origin", introType.name.lowercase()))
        activity.finish()
    }

    fun onCloseClicked() = navigator.goBack()

    companion object {
        const val PAYWALL_INTRO_TYPE = "paywallIntroType"
    }
}
