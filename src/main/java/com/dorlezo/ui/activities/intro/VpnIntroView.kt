package com.dorlezo.ui.activities.intro

import android.app.Activity
import com.dorlezo.R

/** The VPN intro's presenter: it fills the screen once attached, and hears its two buttons. */
interface VpnIntroContract {
    fun onViewAttached()

    fun onViewDetached()

    fun onCloseClick()

    fun onGoPremiumClick()
}

interface VpnIntroViewContract : IntroScreenView

/**
 * The intro screen as the VPN intro uses it: the negative button closes, the positive one goes
 * premium.
 */
class VpnIntroView(activity: Activity) : IntroScreenViewProxy(activity), VpnIntroViewContract {
    override fun setPresenter(presenter: Any?) {
        val contract = presenter as? VpnIntroContract ?: return
        e(R.id.negative_button_textview).setOnClickListener { contract.onCloseClick() }
        e(R.id.positive_button_textview).setOnClickListener { contract.onGoPremiumClick() }
        contract.onViewAttached()
    }
}
