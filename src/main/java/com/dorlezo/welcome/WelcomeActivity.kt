/*
 * Shows the welcome screen in Compose: a title and two buttons, each of which starts an Intent
 * carried in this activity's own extras. newIntent stores the login and create-account intents
 * under private keys. open reads one of them back, copies the "startedWithIntent" extra onto it
 * and starts it. Injection happens in the Hilt base class before onCreate's body runs.
 */
package com.dorlezo.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorlezo.R
import com.dorlezo.design.component.Button
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The first screen of a new user: create an account, or log in to an existing one. The splash
 * hands in the intent of each, and the one that started the app, which each is handed on.
 */
@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so the Hilt base finishes its saved-state holder setup before the content is
        // built.
        super.onCreate(savedInstanceState)
        setContent {
            DorlezoTheme {
                Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(stringResource(R.string.welcome_title))
                    Button({ onCreateAccountClicked() }, ButtonLayout.TextOnly(stringResource(R.string.welcome_create_account)))
                    Button({ onLoginClicked() }, ButtonLayout.TextOnly(stringResource(R.string.welcome_login)), intensity = Intensity.Quiet)
                }
            }
        }
    }

    fun onCreateAccountClicked() = open(EXTRA_CREATE_ACCOUNT_INTENT)

    fun onLoginClicked() = open(EXTRA_LOGIN_INTENT)

    /**
     * Silences the deprecation warning of the String-only getParcelableExtra used below.
     */
    @Suppress("DEPRECATION")
    private fun open(extra: String) {
        // When the extra is missing or holds no Intent, the click does nothing and the screen
        // stays.
        val next = intent.getParcelableExtra<Intent>(extra) ?: return
        // If this activity was started without "startedWithIntent", the next intent gets that key
        // with a null value.
        startActivity(next.putExtra("startedWithIntent", intent.getParcelableExtra<Intent>("startedWithIntent")))
    }

    companion object {
        /**
         * These keys must match between newIntent, which writes them, and open, which reads them.
         */
        private const val EXTRA_LOGIN_INTENT = "loginIntent"
        private const val EXTRA_CREATE_ACCOUNT_INTENT = "createAccountIntent"

        /**
         * Sets no "startedWithIntent" extra, so a caller that wants it forwarded adds it to the
         * returned Intent.
         */
        @JvmStatic
        fun newIntent(context: Context, loginIntent: Intent, createAccountIntent: Intent): Intent =
            Intent(context, WelcomeActivity::class.java)
                .putExtra(EXTRA_LOGIN_INTENT, loginIntent)
                .putExtra(EXTRA_CREATE_ACCOUNT_INTENT, createAccountIntent)
    }
}
