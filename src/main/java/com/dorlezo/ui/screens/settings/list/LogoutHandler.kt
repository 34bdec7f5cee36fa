package com.dorlezo.ui.screens.settings.list

import android.content.Context
import android.content.Intent
import com.dorlezo.session.SessionManager
import com.dorlezo.ui.activities.SplashScreenActivity
import com.dorlezo.util.CredentialsManager
import com.dorlezo.util.SessionState
import javax.inject.Inject

/** Closes the user's session, locks the vault and starts the app again, which then asks for a login. */
class LogoutHandler @Inject constructor(private val sessionManager: SessionManager) {
    fun logout(context: Context) {
        sessionManager.session = null
        // The older holders too; this locks the vault.
        CredentialsManager.logout(context, true)
        SessionState.login = null
        context.startActivity(
            Intent(context, SplashScreenActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
