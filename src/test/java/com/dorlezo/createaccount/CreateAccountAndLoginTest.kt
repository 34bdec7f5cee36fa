package com.dorlezo.createaccount

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.findNavController
import com.dorlezo.AppLauncher
import com.dorlezo.R
import com.dorlezo.createaccount.compose.CreateAccountDestination
import com.dorlezo.createaccount.compose.email.CreateAccountEmailError
import com.dorlezo.createaccount.compose.email.CreateAccountEmailState
import com.dorlezo.createaccount.compose.password.CreateAccountPasswordError
import com.dorlezo.createaccount.compose.password.CreateAccountPasswordEvent
import com.dorlezo.createaccount.compose.password.CreateAccountPasswordState
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.login.LoginActivity
import com.dorlezo.ui.activities.HomeActivity
import com.dorlezo.ui.activities.SplashScreenActivity
import com.dorlezo.ui.screens.settings.list.LogoutHandler
import com.dorlezo.welcome.WelcomeActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowLooper

/**
 * A new user, from the welcome screen that the splash opens, goes through account creation: email,
 * a master password strong enough, its confirmation, then the terms; the account is created on the
 * stand-in server and home opens the link that started the app; logged out, the user starts the app
 * again and logs in with its master password.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAccountAndLoginTest {

    @Test
    fun newUserCreatesAnAccountAndLogsInAgain() {
        // From the app's start by the VPN tile's link: the splash sends a first-time user to the welcome screen.
        val launcher = AppLauncher.launch()
        shadowOf(launcher).nextStartedActivity // the launcher's own route, to the welcome screen
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://vpn")).setPackage(launcher.packageName)).setup().get()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        welcome.onCreateAccountClicked()
        val create = Robolectric.buildActivity(CreateAccountActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()

        create.onEmailEntered("New.User@mail.example")
        await { create.destination.value is CreateAccountDestination.Password }
        val viewModel = create.passwordViewModel
        viewModel.emit(CreateAccountPasswordEvent.PasswordChanged(TextFieldValue("password")))
        await { viewModel.uiState.value.data.passwordStrengthScore != null }
        viewModel.emit(CreateAccountPasswordEvent.NextClicked)
        assertEquals(CreateAccountPasswordError.PasswordTooWeak, viewModel.uiState.value.data.error)

        val password = "correct horse battery staple 42"
        viewModel.emit(CreateAccountPasswordEvent.PasswordChanged(TextFieldValue(password)))
        await { viewModel.uiState.value is CreateAccountPasswordState.View.DisplayPassword }
        viewModel.emit(CreateAccountPasswordEvent.NextClicked)
        await { viewModel.uiState.value is CreateAccountPasswordState.View.DisplayPasswordConfirm }
        viewModel.emit(CreateAccountPasswordEvent.ConfirmPasswordChanged(TextFieldValue("something else")))
        viewModel.emit(CreateAccountPasswordEvent.NextClicked)
        assertEquals(CreateAccountPasswordError.PasswordsDoNotMatch, viewModel.uiState.value.data.error)
        viewModel.emit(CreateAccountPasswordEvent.ConfirmPasswordChanged(TextFieldValue(password)))
        viewModel.emit(CreateAccountPasswordEvent.NextClicked)
        await { create.destination.value == CreateAccountDestination.TermsAndConditions }

        // The account is created on the stand-in server; the new user goes home, which opens the link's
        // screen (the partner VPN's in the VPN's place).
        create.onTermsAccepted(offersAndTips = false)
        await { shadowOf(create).peekNextStartedActivity() != null }
        val homeIntent = shadowOf(create).nextStartedActivity
        assertEquals(CreateAccountSuccessIntentFactory.HOME_ACTIVITY, homeIntent.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.nav_third_party_vpn, home.findNavController(R.id.nav_host_fragment).currentDestination!!.id)

        // Logged out (the settings' logout), the user starts the app again: the splash opens the
        // login; a wrong master password is refused, the right one leads on.
        LogoutHandler(SingletonProvider.getSessionManager()).logout(create)
        val restart = AppLauncher.launch()
        val loginIntent = shadowOf(restart).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, loginIntent.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        login.onLogin("new.user@mail.example", "correct horse battery staple 41")
        assertEquals(R.string.login_wrong_password, login.error.value)
        login.onLogin("new.user@mail.example", password)
        assertEquals(CreateAccountSuccessIntentFactory.HOME_ACTIVITY, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPasswordTypedOverAStrongOneIsJudgedByItsOwnStrength() {
        val app = AppLauncher.launch().application
        val intent = Intent(app, CreateAccountActivity::class.java).putExtra(CreateAccountActivity.EXTRA_EMAIL, "quick@mail.example")
        val viewModel = Robolectric.buildActivity(CreateAccountActivity::class.java, intent).setup().get().passwordViewModel
        viewModel.emit(CreateAccountPasswordEvent.PasswordChanged(TextFieldValue("correct horse battery staple 42")))
        await { viewModel.uiState.value is CreateAccountPasswordState.View.DisplayPassword }
        // "Next" at once: the weak password doesn't pass on the strong one's score.
        viewModel.emit(CreateAccountPasswordEvent.PasswordChanged(TextFieldValue("password")))
        viewModel.emit(CreateAccountPasswordEvent.NextClicked)
        assertEquals(CreateAccountPasswordError.PasswordTooWeak, viewModel.uiState.value.data.error)
    }

    @Test
    fun aSavedPasswordLeadsToBiometricSetupWhereBiometricsAreEnrolled() {
        val app = AppLauncher.launch().application
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // Started without an email, the screen doesn't take the password step's side effects itself
        val viewModel = Robolectric.buildActivity(CreateAccountActivity::class.java).setup().get().passwordViewModel
        val password = "correct horse battery staple 42"
        viewModel.emit(CreateAccountPasswordEvent.PasswordChanged(TextFieldValue(password)))
        await { viewModel.uiState.value is CreateAccountPasswordState.View.DisplayPassword }
        viewModel.emit(CreateAccountPasswordEvent.NextClicked)
        await { viewModel.uiState.value is CreateAccountPasswordState.View.DisplayPasswordConfirm }
        viewModel.emit(CreateAccountPasswordEvent.ConfirmPasswordChanged(TextFieldValue(password)))
        viewModel.emit(CreateAccountPasswordEvent.NextClicked)
        assertEquals(CreateAccountPasswordState.SideEffect.GoToBiometricSetup,
            runBlocking { withTimeout(10_000) { viewModel.sideEffect.first() } })
    }

    @Test
    fun emailStepRefusesAMalformedEmailAndOneThatAnAccountHolds() {
        val app = AppLauncher.launch().application
        createAccount(app, "taken@mail.example")

        val create = Robolectric.buildActivity(CreateAccountActivity::class.java).setup().get()
        fun errorAfter(email: String): CreateAccountEmailError? {
            create.onEmailEntered(email)
            await { create.emailViewModel.uiState.value !is CreateAccountEmailState.View.Loading }
            return (create.emailViewModel.uiState.value as CreateAccountEmailState.View.Initial).error
        }
        assertEquals(CreateAccountEmailError.InvalidEmail, errorAfter("not an email"))
        assertEquals(CreateAccountEmailError.AccountAlreadyExists, errorAfter("Taken@mail.example"))
        assertEquals(CreateAccountDestination.Email, create.destination.value)
    }
}
