package com.dorlezo.ui.activities

import android.app.Activity
import android.content.Intent
import com.dorlezo.createaccount.CreateAccountActivity
import com.dorlezo.createaccount.CreateAccountSuccessIntentFactory
import com.dorlezo.login.LoginActivity
import com.dorlezo.login.UserStorage
import com.dorlezo.welcome.WelcomeActivity
import java.util.UUID
import javax.inject.Inject

/**
 * Picks the screen that follows the splash: the welcome screen (to log in or create an account) for
 * a user who never logged in on this device, the home screen while a session is open, else login.
 */
class SplashScreenIntentFactory @Inject constructor(private val userStorage: UserStorage) {

    fun create(activity: Activity): Intent {
        val intent = when {
            userStorage.lastLoggedInUser == null -> WelcomeActivity.newIntent(
                activity,
                createLoginIntent(activity).putExtra("trackingSessionId", UUID.randomUUID().toString()),
                Intent(activity, CreateAccountActivity::class.java)
            )
            userStorage.session != null -> Intent().setClassName(activity, CreateAccountSuccessIntentFactory.HOME_ACTIVITY)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            else -> createLoginIntent(activity)
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }

    private fun createLoginIntent(activity: Activity): Intent =
        Intent(activity, LoginActivity::class.java)
            .putExtra("extra_redirect_to_home", true)
            .putExtra("forceLockSessionRestored", false)
            .putExtra("sessionRestoredFromBoot", false)
}
