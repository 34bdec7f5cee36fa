/*
 * Shows an introductory screen for the password changer and records what the user does on it. The
 * activity reads an optional origin from its intent, builds the presenter with the navigator, that
 * origin and a user-activity logger, then attaches the intro view. Each presenter action first
 * logs a passwordChanger event tagged with the origin, then acts: it fills the view, closes the
 * screen, or opens the password changer and closes the screen.
 */
package com.dorlezo.passwordchanger.ui.dashboard

import android.os.Bundle
import com.app.core.util.log.userActivitySent
import com.app.feature.ui.BaseActivity
import com.app.feature.ui.intro.IntroPresenterContract
import com.app.feature.ui.intro.IntroView
import com.app.feature.ui.intro.IntroViewImpl
import com.app.navigation.Navigator
import com.app.resources.R
import com.app.useractivity.log.inject.UserActivityComponentHolder
import com.app.useractivity.log.usage.UserActivityEvent
import com.app.useractivity.log.usage.UserActivityLogger
import com.mvp.base.presenter.BasePresenter

class PasswordChangerDashboardIntroActivity : BaseActivity() {

    lateinit var presenter: IntroPresenter

    @JvmField
    var origin: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        // This is null when the intent carries no origin extra, and it is passed unchanged as the
        // resource of every event and to navigation.
        origin = intent.getStringExtra("origin")
        // The non-null assertion throws if the holder returns no logger, so onCreate fails before
        // the presenter exists.
        val logger = UserActivityComponentHolder(this).userActivityLogger!!
        presenter = IntroPresenter(navigator, origin, logger)
        presenter.attachView(IntroViewImpl(this))
    }

    class IntroPresenter(
        @JvmField val navigator: Navigator,
        @JvmField val origin: String?,
        @JvmField val logger: UserActivityLogger
    ) : BasePresenter<Any, IntroView>(), IntroPresenterContract {

        override fun onPageSelected(position: Int, positionOffset: Int) {

        }

        /**
         * The display event is logged before the view check, so it is sent even when no view is
         * attached and nothing is shown.
         */
        override fun showEarlyAccessNotification() {
            val userActivitySent = UserActivityEvent(
                activity = "passwordChanger",
                action = "displayEarlyAccessNotification",
                resource = origin
            )
            logger.userActivitySent(userActivitySent)

            view?.apply {
                setIcon(R.drawable.ic_password_changer_intro)

                setTitle(R.string.password_changer_dashboard_intro_title)
                setBody(R.string.password_changer_dashboard_intro_body)

                setCloseButtonLabel(R.string.password_changer_dashboard_intro_button_close)
                setTryTodayButtonLabel(
                    R.string.password_changer_dashboard_intro_button_try_today
                )
            }
        }

        override fun onViewDetached() {

        }

        override fun onClickMaybeLater() {
            val userActivitySent = UserActivityEvent(
                activity = "passwordChanger",
                action = "clickMaybeLater",
                resource = origin
            )
            logger.userActivitySent(userActivitySent)
            // If no activity is available, the click is still logged but the screen stays open.
            activity?.finish()
        }

        override fun onTryTodayClicked() {
            val userActivitySent = UserActivityEvent(
                activity = "passwordChanger",
                action = "clickTryToday",
                resource = origin
            )
            logger.userActivitySent(userActivitySent)
            // The password changer receives the same origin, and finishing afterwards removes the
            // intro from the back stack.
            navigator.navigateToPasswordChanger(origin)
            activity?.finish()
        }
    }
}
