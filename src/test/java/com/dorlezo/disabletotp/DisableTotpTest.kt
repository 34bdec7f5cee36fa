/*
 * Turns two-factor authentication on directly through the API, then turns it off through the
 * settings screen. Activation needs a code for the seed the server returns, which totp() computes
 * locally; the ticket from that check completes activation. The recovery keys from the activation
 * are kept for the final step. The UI part enters a wrong code, requests recovery codes through
 * the dialog, then submits one recovery key. It checks that the server reports email tokens again
 * and that the settings row disappears once home resumes.
 */
package com.dorlezo.disabletotp

import android.app.Activity
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dorlezo.AppLauncher
import com.dorlezo.R
import com.dorlezo.authenticator.util.Base32String
import com.dorlezo.authenticator.util.PasscodeGenerator
import com.dorlezo.createaccount.await
import com.dorlezo.createaccount.createAccount
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.login.LoginActivity
import com.dorlezo.server.api.DaggerServerApiTestComponent
import com.dorlezo.server.api.endpoints.authentication.AuthSecurityType
import com.dorlezo.server.api.endpoints.authentication.CompleteTOTPActivationService
import com.dorlezo.server.api.endpoints.authentication.PerformTotpVerificationService
import com.dorlezo.server.api.endpoints.authentication.RequestTOTPActivationService
import com.dorlezo.ui.activities.HomeActivity
import com.dorlezo.ui.screens.settings.clickSetting
import com.dorlezo.ui.screens.settings.openSettings
import com.dorlezo.ui.screens.settings.settingRow
import dagger.hilt.android.EntryPointAccessors
import java.time.Instant
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A logged-in user who lost the phone turns two-factor authentication off from the settings: a wrong
 * code is refused, the recovery codes go to the phone given at activation, and one of them turns it
 * off on the server.
 */
@RunWith(RobolectricTestRunner::class)
class DisableTotpTest {

    /**
     * Lazy, so the component is only created when a test first uses the API.
     */
    private val api by lazy { DaggerServerApiTestComponent.create().dorlezoApi() }

    private fun totp(seed: String): String {
        // HMAC-SHA1 keyed with the Base32-decoded seed; PasscodeGenerator signs through
        // mac::doFinal.
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(Base32String.decode(seed), "RAW")) }
        // The counter is the current Unix time in 30-second steps, so the six-digit code fits the
        // step it is made in; for example, epochSecond 90 gives counter 3.
        return PasscodeGenerator(mac::doFinal, 6).generate(Instant.now().epochSecond / 30)
    }

    @Test
    fun aRecoveryCodeTurnsTwoFactorAuthenticationOff() {
        val login = "disabling.totp@mail.example"
        val app = AppLauncher.launch().application
        createAccount(app, login)
        // Reads the session stored by account creation; the API calls below act as this user.
        val session = EntryPointAccessors.fromApplication(app, LoginActivity.LoginEntryPoint::class.java).userStorage().session!!
        val authentication = api.endpoints.authentication
        val recoveryKeys = runBlocking {
            val activation = authentication.requestTOTPActivationService.execute(
                session, RequestTOTPActivationService.Request(RequestTOTPActivationService.Request.Country("FR"), "+33600000000")
            ).data
            val ticket = authentication.performTotpVerificationService.execute(
                PerformTotpVerificationService.Request(login, totp(activation.seed), activationFlow = true)
            ).data.authTicket
            // The ticket from the verification above is what completes activation.
            authentication.completeTOTPActivationService.execute(session, CompleteTOTPActivationService.Request(ticket))
            activation.recoveryKeys
        }

        val homeController = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = homeController.get()
        home.openSettings()
        home.clickSetting(R.string.disable_totp_title)
        val activity = Robolectric.buildActivity(DisableTotpActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val token = activity.findViewById<EditText>(R.id.disable_totp_token)!!
        val message = activity.findViewById<TextView>(R.id.disable_totp_error)!!
        token.setText("000000")
        activity.findViewById<TextView>(R.id.disable_totp_next)!!.performClick()
        await { message.text.isNotEmpty() }
        // The screen shows the wrong-code message in its error view after refusing the code.
        assertEquals(activity.getString(R.string.login_wrong_code), message.text.toString())

        activity.findViewById<TextView>(R.id.disable_totp_recovery)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the dialog requests the recovery codes, after which the screen reports that
        // they were sent.
        await { message.text.toString() == activity.getString(R.string.disable_totp_recovery_code_sent) }

        // Any of the activation's recovery keys should do; the fourth is used here.
        token.setText(recoveryKeys[3])
        // Submits from the keyboard's editor action rather than the next button.
        token.onEditorAction(5)
        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // After disabling, the account's second-factor type is back to email token.
        assertEquals(AuthSecurityType.EMAIL_TOKEN, runBlocking { authentication.get2FAStatusService.execute(session).data.type })

        // Back on the settings, the row has gone with it.
        homeController.pause().resume()
        // Polls because the row only updates after the resume, not synchronously.
        waitUntil { home.settingRow(R.string.disable_totp_title) == null }
    }
}
