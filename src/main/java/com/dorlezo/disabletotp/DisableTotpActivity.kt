/*
 * Hosts the flow that turns off two-factor codes. onCreate places the token-entry fragment.
 * deactivate trades a code for an auth ticket, then sends that ticket in a deactivation request.
 * Success returns RESULT_OK and closes the screen. A failed check or another API error shows a
 * message and leaves the screen open for another try. Services come lazily from a singleton-scoped
 * Hilt entry point.
 */
package com.dorlezo.disabletotp

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dorlezo.R
import com.dorlezo.disabletotp.token.DisableTotpEnterTokenFragment
import com.dorlezo.login.UserStorage
import com.dorlezo.server.api.endpoints.authentication.DeactivateTOTPService
import com.dorlezo.server.api.endpoints.authentication.PerformTotpVerificationService
import com.dorlezo.server.api.endpoints.authentication.exceptions.VerificationFailedException
import com.dorlezo.server.api.exceptions.DorlezoApiException
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch

/**
 * Turns two-factor authentication off for the logged-in account: the code of its authenticator
 * app (or one of its recovery codes) earns the ticket that the server asks for the deactivation.
 */
@AndroidEntryPoint
class DisableTotpActivity : Hilt_DisableTotpActivity() {

    /**
     * Services are pulled from the application component through this interface, not from injected
     * fields.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DisableTotpEntryPoint {
        fun userStorage(): UserStorage
        fun performTotpVerificationService(): PerformTotpVerificationService
        fun deactivateTOTPService(): DeactivateTOTPService
    }

    /**
     * Lazy, so the lookup happens on first use, once the activity is attached to its application.
     */
    private val entryPoint by lazy { EntryPointAccessors.fromApplication(this, DisableTotpEntryPoint::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and replacing it would discard its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DisableTotpEnterTokenFragment())
                .commit()
        }
    }

    /** The enter-token step's button: a right code turns two-factor authentication off and ends here. */
    fun deactivate(code: String) {
        // With no session there is no login to verify, so the activity closes without setting a
        // result.
        val session = entryPoint.userStorage().session ?: return finish()
        // Clears any earlier error before the new attempt.
        showError(null)
        lifecycleScope.launch {
            try {
                // The calls run in order, so the deactivation request is never sent if
                // verification throws.
                val ticket = entryPoint.performTotpVerificationService()
                    .execute(PerformTotpVerificationService.Request(session.login, code)).data.authTicket
                entryPoint.deactivateTOTPService()
                    .execute(session, DeactivateTOTPService.Request(DeactivateTOTPService.Request.AuthTicket(ticket)))
                setResult(RESULT_OK)
                finish()
            } catch (e: VerificationFailedException) {
                // A wrong code shows the wrong-code message, and any other API failure shows the
                // generic error. Other exceptions are not caught here.
                showError(R.string.login_wrong_code)
            } catch (e: DorlezoApiException) {
                showError(R.string.login_error)
            }
        }
    }

    private fun showError(message: Int?) {
        // findViewById returns null when the current layout lacks this view, and then nothing is
        // shown. A null message clears the text.
        findViewById<TextView>(R.id.disable_totp_error)?.text = message?.let { getString(it) }
    }
}
