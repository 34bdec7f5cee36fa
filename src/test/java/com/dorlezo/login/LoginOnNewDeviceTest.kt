package com.dorlezo.login

import android.app.Activity
import android.content.Context
import com.dorlezo.AppLauncher
import com.dorlezo.R
import com.dorlezo.authenticator.util.Base32String
import com.dorlezo.authenticator.util.PasscodeGenerator
import com.dorlezo.createaccount.CreateAccountSuccessIntentFactory
import com.dorlezo.createaccount.await
import com.dorlezo.createaccount.createAccount
import com.dorlezo.login.progress.LoginSyncProgressActivity
import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DaggerServerApiTestComponent
import com.dorlezo.server.api.endpoints.authentication.AuthVerification
import com.dorlezo.server.api.endpoints.authentication.CompleteTOTPActivationService
import com.dorlezo.server.api.endpoints.authentication.PerformTotpVerificationService
import com.dorlezo.server.api.endpoints.authentication.RequestTOTPActivationService
import com.dorlezo.server.api.endpoints.authenticationqa.QaGetAllTokensForTestLoginService
import dagger.hilt.android.EntryPointAccessors
import java.time.Instant
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Logging in on a device that the account doesn't know: the server asks for a second factor (the
 * token that it emailed, or the code of the user's authenticator app once TOTP is on); a wrong one
 * is refused, the right one registers the device, and the master password must open the account's
 * keys.
 */
@RunWith(RobolectricTestRunner::class)
class LoginOnNewDeviceTest {
    private val password = "correct horse battery staple 42"

    /** The server API with the app's keys, as the account's mailbox or another device reach it. */
    private val api by lazy { DaggerServerApiTestComponent.create().dorlezoApi() }

    /** Creates the account as another device does, then forgets it here; answers that device's keys. */
    private fun createAccountElsewhere(activity: Activity, login: String): Authorization.User {
        shadowOf(activity).nextStartedActivity // the splash's route, to the welcome screen
        createAccount(activity, login, password)
        activity.getSharedPreferences("user_storage", Context.MODE_PRIVATE).edit().clear().commit()
        return EntryPointAccessors.fromApplication(activity, LoginActivity.LoginEntryPoint::class.java).userStorage().session!!
    }

    private fun emailedToken(login: String): String = runBlocking {
        api.endpoints.authenticationqa.qaGetAllTokensForTestLoginService
            .execute(QaGetAllTokensForTestLoginService.Request(login)).data.tokens.last().token
    }

    private fun totp(seed: String): String {
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(Base32String.decode(seed), "RAW")) }
        return PasscodeGenerator(mac::doFinal, 6).generate(Instant.now().epochSecond / 30)
    }

    /** The registered device syncs the vault first (its sync progress screen), then opens home. */
    private fun assertOpensHome(activity: LoginActivity) {
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginSyncProgressActivity::class.java.name, next.component!!.className)
        val progress = Robolectric.buildActivity(LoginSyncProgressActivity::class.java, next).setup().get()
        await { shadowOf(progress).peekNextStartedActivity() != null }
        assertEquals(CreateAccountSuccessIntentFactory.HOME_ACTIVITY, shadowOf(progress).nextStartedActivity.component!!.className)
    }

    @Test
    fun newDeviceLogsInWithTheEmailedToken() {
        val login = "other.device@mail.example"
        createAccountElsewhere(AppLauncher.launch(), login)

        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.onLogin("nobody@mail.example", password)
        await { activity.error.value != null }
        assertEquals(R.string.login_unknown_account, activity.error.value)

        activity.onLogin(login, "correct horse battery staple 41")
        await { activity.secondFactor.value != null }
        assertEquals(AuthVerification.Type.EMAIL_TOKEN, activity.secondFactor.value)
        activity.onSecondFactorEntered("000000x")
        await { activity.error.value != null }
        assertEquals(R.string.login_wrong_code, activity.error.value)
        // The right token, but the wrong master password: the device is not kept.
        activity.onSecondFactorEntered(emailedToken(login))
        await { activity.error.value != null }
        assertEquals(R.string.login_wrong_password, activity.error.value)

        // The login step comes back for the master password typed again, which asks the second factor anew.
        assertNull(activity.secondFactor.value)
        activity.onLogin(login, password)
        await { activity.secondFactor.value != null }
        activity.onSecondFactorEntered(emailedToken(login))
        assertOpensHome(activity)
    }

    @Test
    fun newDeviceOfATotpAccountLogsInWithTheAuthenticatorCode() {
        val login = "totp.user@mail.example"
        val device = createAccountElsewhere(AppLauncher.launch(), login)
        val seed = runBlocking {
            // The other device turns two-factor authentication on.
            val authentication = api.endpoints.authentication
            val seed = authentication.requestTOTPActivationService.execute(
                device, RequestTOTPActivationService.Request(RequestTOTPActivationService.Request.Country("FR"), "+33600000000")
            ).data.seed
            val ticket = authentication.performTotpVerificationService.execute(
                PerformTotpVerificationService.Request(login, totp(seed), activationFlow = true)
            ).data.authTicket
            authentication.completeTOTPActivationService.execute(device, CompleteTOTPActivationService.Request(ticket))
            seed
        }

        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.onLogin(login, password)
        await { activity.secondFactor.value != null }
        assertEquals(AuthVerification.Type.TOTP, activity.secondFactor.value)
        activity.onSecondFactorEntered(totp(seed))
        assertOpensHome(activity)
    }
}
