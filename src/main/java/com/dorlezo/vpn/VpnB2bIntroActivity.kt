package com.dorlezo.vpn

import android.os.Bundle
import app.core.mvp.presentation.base.BasePresenter
import app.core.ui.screens.BaseActivity
import app.core.ui.screens.intro.IntroPresenter
import app.core.ui.screens.intro.IntroView
import app.core.ui.screens.intro.IntroViewProxy
import app.core.useractivity.log.inject.UserActivityApplication
import app.core.useractivity.log.usage.UsageLogCode
import app.core.vpn.R
import app.core.vpn.logger.VpnLogger

class VpnB2bIntroActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setView, so bindView can log through it without an
     * initialization error.
     */
    lateinit var presenter: B2bIntroPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)

        // Origin is optional; a missing extra passes null through to the logger.
        val origin = intent.extras?.getString("origin")
        val vpnComponent = (applicationContext as UserActivityApplication).component
        val logger = VpnLogger(vpnComponent.appTracker, origin)

        presenter = B2bIntroPresenter().also {
            it.logger = logger
        }
        // The logger must be set before the view is attached, because binding the view logs a
        // display.
        presenter.setView(IntroViewProxy(this))
    }

    class B2bIntroPresenter : BasePresenter<Any, IntroView>(), IntroPresenter {

        lateinit var logger: VpnLogger

        override fun onCloseClicked() {
            // Closing is the only action this screen logs; the neutral, negative and link
            // callbacks do nothing.
            logger.logAction(UsageLogCode.Action.CLOSE, logger.currentUserStatus)
            activity?.finish()
        }

        /**
         * Called when the View views are set.
         */
        override fun bindView() {
            view?.run {
                setLogo(R.drawable.vpn_intro_logo)
                setTitle(R.string.vpn_intro_title_b2b)
                setDescription(R.string.vpn_intro_body_b2b)
                setPositiveButton(R.string.vpn_intro_button_close_b2b)
                // Logged inside run, so no display is recorded while the view is null.
                logger.logDisplay("team")
            }
        }

        override fun onClickNeutralButton() {}

        override fun onClickLink(position: Int, label: Int) {}

        override fun onClickNegativeButton() {}
    }
}
