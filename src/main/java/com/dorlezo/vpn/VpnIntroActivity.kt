/*
 * Shows a VPN intro screen whose texts depend on a user status passed in the launch Intent, and
 * returns the user's choice as the Activity result. onCreate reads the status and origin extras,
 * builds the presenter with the status and a VpnLogger, then passes it a VpnIntroView over this
 * activity. In onViewAttached the presenter fills the view and logs the status. Close and
 * go-premium clicks set a result, log, then finish.
 */
package com.dorlezo.vpn

import android.app.Activity
import android.os.Bundle
import com.dorlezo.R
import com.dorlezo.ui.activities.BaseActivity
import com.dorlezo.ui.activities.intro.VpnIntroContract
import com.dorlezo.ui.activities.intro.VpnIntroView
import com.dorlezo.ui.activities.intro.VpnIntroViewContract
import com.dorlezo.R as VpnIntroResources
import com.dorlezo.vpn.tracking.VpnLogger
import d.o.b.c.b as MvpPresenter

class VpnIntroActivity : BaseActivity() {

    lateinit var presenter: VpnIntroPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(VpnIntroResources.layout.activity_intro)

        val bundle = intent.extras
        // The caller must put an Int under this key, because a missing or non-Int value makes the
        // cast below throw.
        val userStatus = bundle?.get("extra_user_status")
        // The origin is null when the extra is absent.
        val logger = VpnLogger(bundle?.getString("extra_origin", null))

        presenter = VpnIntroPresenter(userStatus as Int)
        // Set before the view is handed over, since onViewAttached and both click handlers read
        // the lateinit logger.
        presenter.logger = logger
        presenter.a(VpnIntroView(this))
    }

    class VpnIntroPresenter(private val userStatus: Int) :
        MvpPresenter<Any, VpnIntroViewContract>(), VpnIntroContract {

        lateinit var logger: VpnLogger

        override fun onViewAttached() {
            g_4()?.also {
                val view = it as VpnIntroView
                view.setImage(VpnIntroResources.drawable.vpn_intro_logo)
                // Status 1 gets the free texts and 4 the team texts. Any other value, such as 0 or
                // 2, falls to the free-trial texts.
                when (userStatus) {
                    1 -> {
                        view.setText(R.id.title_textview, VpnIntroResources.string.vpn_intro_title_free)
                        view.setText(R.id.description_textview, VpnIntroResources.string.vpn_intro_body_free)
                        view.setText(R.id.negative_button_textview, VpnIntroResources.string.vpn_intro_button_close)
                        view.setText(R.id.positive_button_textview, VpnIntroResources.string.vpn_intro_button_go_premium)
                        logger.logUserStatus("free")
                    }
                    4 -> {
                        // This branch sets no positive button text, so that label keeps whatever
                        // the layout gives it.
                        view.setText(R.id.title_textview, VpnIntroResources.string.vpn_intro_title_b2b)
                        view.setText(R.id.description_textview, VpnIntroResources.string.vpn_intro_body_b2b)
                        view.setText(R.id.negative_button_textview, VpnIntroResources.string.vpn_intro_button_close_b2b)
                        logger.logUserStatus("team")
                    }
                    else -> {
                        view.setText(R.id.title_textview, VpnIntroResources.string.vpn_intro_title_free_trial)
                        view.setText(R.id.description_textview, VpnIntroResources.string.vpn_intro_body_free_trial)
                        view.setText(R.id.negative_button_textview, VpnIntroResources.string.vpn_intro_button_close)
                        view.setText(R.id.positive_button_textview, VpnIntroResources.string.vpn_intro_button_buy_premium)
                        logger.logUserStatus("premiumNonPaying")
                    }
                }
            }
        }

        override fun onCloseClick() {
            // The result is set before finish so the caller gets RESULT_CANCELED.
            a()?.setResult(Activity.RESULT_CANCELED)
            logger.log("close", logger.currentUserStatus)
            a()?.finish()
        }

        override fun onGoPremiumClick() {
            // Same order as onCloseClick, but reporting RESULT_OK.
            a()?.setResult(Activity.RESULT_OK)
            logger.log("go_premium", logger.currentUserStatus)
            a()?.finish()
        }

        override fun onViewDetached() {}
    }

    /**
     * Not calling super keeps the screen open, so only the buttons close it.
     */
    override fun onBackPressed() {
        // Back press does nothing on this screen
    }
}
