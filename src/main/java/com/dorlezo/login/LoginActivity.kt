/*
 * Runs a two-stage login in one Compose screen shaped by three pieces of activity state: error (a
 * string resource to show, cleared on every keystroke), secondFactor (which adds the code field
 * and reroutes the button) and pending (the login and password kept between the stages). The
 * button first calls onLogin, which opens a device already registered in UserStorage locally,
 * without the server. Otherwise requestSecondFactor asks the server which check the device needs.
 * Once secondFactor is set, the same button sends the typed code to onSecondFactorEntered, which
 * trades it for a ticket and registers the device; each success ends in openHome, which finishes
 * this activity.
 */
package com.dorlezo.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.dorlezo.R
import com.dorlezo.createaccount.CreateAccountSuccessIntentFactory
import com.dorlezo.cryptography.toObfuscatedByteArray
import com.dorlezo.design.component.Button
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.login.pages.token.LoginTokenDataProvider
import com.dorlezo.login.pages.totp.LoginTotpDataProvider
import com.dorlezo.login.progress.LoginSyncProgressActivity
import com.dorlezo.login.root.LoginDataProvider
import com.dorlezo.server.api.endpoints.authentication.AuthVerification
import com.dorlezo.server.api.endpoints.authentication.exceptions.UserNotFoundException
import com.dorlezo.server.api.endpoints.authentication.exceptions.VerificationFailedException
import com.dorlezo.server.api.exceptions.DorlezoApiException
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch

/**
 * Login: the account's email (the last one logged in on this device comes filled in) and its
 * master password, which opens the device keys that account creation or a previous login kept.
 * On a device that the account doesn't know yet, the second factor that the server asks for (an
 * emailed token or a TOTP code) registers it first.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Dependencies are pulled from the application's singleton component instead of being injected
     * into fields.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LoginEntryPoint {
        fun userStorage(): UserStorage
        fun loginDataProvider(): LoginDataProvider
        fun loginTokenDataProvider(): LoginTokenDataProvider
        fun loginTotpDataProvider(): LoginTotpDataProvider
    }

    /**
     * Lazy, so the component is first reached in onCreate after the superclass's Hilt setup, and
     * then reused.
     */
    private val entryPoint by lazy { EntryPointAccessors.fromApplication(this, LoginEntryPoint::class.java) }
    private val userStorage by lazy { entryPoint.userStorage() }
    /**
     * A string resource id shown under the fields, or null for no message; Compose redraws when it
     * changes.
     */
    internal val error = mutableStateOf<Int?>(null)
    /** The second factor that this device's registration waits for, with the login and password typed. */
    internal val secondFactor = mutableStateOf<AuthVerification.Type?>(null)
    /**
     * The login and password typed at the first stage, kept for the code stage; set only after the
     * server has answered with a check type.
     */
    private var pending: Pair<String, String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when no account has logged in on this device, which leaves the email field empty.
        val lastUser = userStorage.lastLoggedInUser.orEmpty()
        setContent {
            DorlezoTheme {
                val email = remember { mutableStateOf(lastUser) }
                val password = remember { mutableStateOf("") }
                Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(stringResource(R.string.login_title))
                    OutlinedTextField(email.value, { email.value = it; error.value = null },
                        label = { Text(stringResource(R.string.create_account_email_label)) }, modifier = Modifier.fillMaxWidth())
                    OutlinedTextField(password.value, { password.value = it; error.value = null },
                        label = { Text(stringResource(R.string.login_password_label)) },
                        visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth())
                    // Remembered outside the let, so text typed in the code field stays if
                    // secondFactor is cleared and then set again.
                    val code = remember { mutableStateOf("") }
                    secondFactor.value?.let { type ->
                        Text(stringResource(if (type == AuthVerification.Type.TOTP) R.string.login_totp_title else R.string.login_token_title))
                        OutlinedTextField(code.value, { code.value = it; error.value = null },
                            label = { Text(stringResource(R.string.login_code_label)) }, modifier = Modifier.fillMaxWidth())
                    }
                    error.value?.let { Text(stringResource(it)) }
                    Button({
                        // One button for both stages: while no second factor is awaited it logs
                        // in, and afterwards it submits the code.
                        if (secondFactor.value == null) onLogin(email.value, password.value) else onSecondFactorEntered(code.value)
                    }, ButtonLayout.TextOnly(stringResource(R.string.welcome_login)))
                }
            }
        }
    }

    /** The "Log in" button: a master password that opens the account's keys opens its session. */
    fun onLogin(email: String, password: String) {
        // Normalized before any lookup, because stored keys are built from the login: " Ann "
        // becomes "ann".
        val login = email.trim().lowercase()
        error.value = null
        // No access key stored for this login means this device is not registered, so the server
        // path runs instead of a local unlock.
        if (userStorage.getRegisteredUserDevice(login) == null) {
            requestSecondFactor(login, password)
            return
        }
        // Null covers both a wrong master password and missing stored keys, and both show the
        // wrong-password message.
        if (userStorage.unlock(login, password.toObfuscatedByteArray()) == null) {
            error.value = R.string.login_wrong_password
            return
        }
        openHome()
    }

    /**
     * Runs in the activity's lifecycle scope, so the server calls are cancelled if the activity is
     * destroyed.
     */
    private fun requestSecondFactor(login: String, password: String) = lifecycleScope.launch {
        try {
            val type = entryPoint.loginDataProvider().getDeviceVerification(login)
            // Only the email token needs a request to the server here; for TOTP nothing is
            // requested.
            if (type == AuthVerification.Type.EMAIL_TOKEN) entryPoint.loginTokenDataProvider().requestToken(login)
            // Stored before secondFactor is set, so the code field never appears without a pending
            // login for onSecondFactorEntered to use.
            pending = login to password
            secondFactor.value = type
        } catch (e: UserNotFoundException) {
            error.value = R.string.login_unknown_account
        } catch (e: DorlezoApiException) {
            error.value = R.string.login_error
        }
    }

    /** The second factor's code: a right one registers this device, if the master password opens the account. */
    fun onSecondFactorEntered(code: String) {
        // Does nothing without a pending login, which the button cannot cause, since pending is
        // set before the code field shows.
        val (login, password) = pending ?: return
        error.value = null
        lifecycleScope.launch {
            try {
                // Any type other than TOTP is treated as an email token.
                val ticket = if (secondFactor.value == AuthVerification.Type.TOTP) {
                    entryPoint.loginTotpDataProvider().validateTotp(login, code)
                } else {
                    entryPoint.loginTokenDataProvider().validateToken(login, code)
                }
                if (entryPoint.loginDataProvider().registerDevice(login, ticket, password.toObfuscatedByteArray())) {
                    openHome(LoginSyncProgressActivity::class.java.name)
                } else {
                    error.value = R.string.login_wrong_password
                    // The master password is typed again: the next "Log in" takes it, and asks the second factor again.
                    secondFactor.value = null
                }
            } catch (e: VerificationFailedException) {
                // A rejected code keeps secondFactor and pending, so only the code has to be typed
                // again.
                error.value = R.string.login_wrong_code
            } catch (e: DorlezoApiException) {
                error.value = R.string.login_error
            }
        }
    }

    /** Home, or first the vault's first sync on a device that this login registered. */
    private fun openHome(screen: String = CreateAccountSuccessIntentFactory.HOME_ACTIVITY) {
        // The intent that opened login may carry a follow-up intent under this extra; it is passed
        // on to the next screen so it is not lost.
        @Suppress("DEPRECATION")
        val next = intent.getParcelableExtra<Intent>(EXTRA_STARTED_WITH_INTENT)
        startActivity(
            Intent().setClassName(this, screen)
                .apply { next?.let { putExtra(EXTRA_STARTED_WITH_INTENT, it) } }
        )
        // Finished so that going back from the next screen does not return to login.
        finish()
    }

    companion object {
        private const val EXTRA_STARTED_WITH_INTENT = "startedWithIntent"
    }
}
