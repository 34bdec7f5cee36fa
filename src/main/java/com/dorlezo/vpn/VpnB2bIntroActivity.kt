package com.dorlezo.vpn

import android.os.Bundle
import android.view.View
import com.dorlezo.R
import com.dorlezo.ui.activities.BaseActivity
import com.dorlezo.ui.activities.intro.IntroScreenPresenter as IntroPresenter
import com.dorlezo.ui.activities.intro.IntroScreenView as IntroView
import com.dorlezo.ui.activities.intro.IntroScreenViewProxy as IntroViewProxy
import com.dorlezo.vpn.tracking.VpnLogger
import d.o.b.c.b as BasePresenter

class VpnB2bIntroActivity : BaseActivity() {

    /**
     * Assigned in onCreate before the view is attached, so onViewChanged can log through it
     * without an initialization error.
     */
    lateinit var presenter: B2bIntroPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)

        // Origin is optional; a missing extra passes null through to the logger.
        val origin = intent.extras?.getString("origin")
        val logger = VpnLogger(origin)

        presenter = B2bIntroPresenter().also {
            it.logger = logger
        }
        // The logger must be set before the view is attached, because binding the view logs a
        // display.
        presenter.a(IntroViewProxy(this))
    }

    class B2bIntroPresenter : BasePresenter<Any, IntroView>(), IntroPresenter {

        lateinit var logger: VpnLogger

        /** The only button shown, "Got it", closes the screen. */
        override fun onClickPositiveButton() = onCloseClicked()

        fun onCloseClicked() {
            // Closing is the only action this screen logs; the neutral, negative and link
            // callbacks do nothing.
            logger.log("close", logger.currentUserStatus)
            a()?.finish()
        }

        /**
         * Called when the View views are set.
         */
        override fun onViewChanged() {
            (g_4() as IntroViewProxy?)?.run {
                setImage(R.drawable.vpn_intro_logo)
                setText(R.id.title_textview, R.string.vpn_intro_title_b2b)
                setText(R.id.description_textview, R.string.vpn_intro_body_b2b)
                setText(R.id.positive_button_textview, R.string.vpn_intro_button_close_b2b)
                // Only the positive button is given: the negative one does not show.
                e(R.id.negative_button_textview).visibility = View.GONE
                // Logged inside run, so no display is recorded while the view is null.
                logger.logUserStatus("team")
            }
        }

        fun onClickNeutralButton() {}

        override fun onClickLink() {}

        override fun onClickNegativeButton() {}
    }
}
