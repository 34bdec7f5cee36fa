/*
 * Runs the three steps of account creation from one Compose state, destination, which setContent
 * reads to pick the screen. Side effects from the email view model move the flow to the password
 * step, and that step's side effects move it to the terms step or back to email. The terms step
 * asks CreateAccountRepository to create the account from the email and password the steps saved.
 * It then opens the home screen through CreateAccountSuccessIntentFactory and finishes. The email
 * also travels in the activity's intent extras, where the password step looks for it.
 */
package com.dorlezo.createaccount

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.dorlezo.R
import com.dorlezo.createaccount.compose.CreateAccountDestination
import com.dorlezo.createaccount.compose.CreateAccountRepository
import com.dorlezo.createaccount.compose.email.CreateAccountEmailError
import com.dorlezo.createaccount.compose.email.CreateAccountEmailEvent
import com.dorlezo.createaccount.compose.email.CreateAccountEmailState
import com.dorlezo.createaccount.compose.email.CreateAccountEmailViewModel
import com.dorlezo.createaccount.compose.password.CreateAccountPasswordError
import com.dorlezo.createaccount.compose.password.CreateAccountPasswordEvent
import com.dorlezo.createaccount.compose.password.CreateAccountPasswordState
import com.dorlezo.createaccount.compose.password.CreateAccountPasswordViewModel
import com.dorlezo.design.component.Button
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch

/**
 * Account creation with a master password: the email, the master password and its confirmation,
 * then the terms; the account is then created on the server and this device registered for it.
 */
@AndroidEntryPoint
class CreateAccountActivity : Hilt_CreateAccountActivity() {

    /**
     * Gives the activity two objects from the application's singleton component without field
     * injection. They are fetched through entryPoint, which resolves lazily, on first use in
     * onTermsAccepted.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CreateAccountEntryPoint {
        fun createAccountRepository(): CreateAccountRepository
        fun createAccountSuccessIntentFactory(): CreateAccountSuccessIntentFactory
    }

    private val entryPoint by lazy { EntryPointAccessors.fromApplication(this, CreateAccountEntryPoint::class.java) }
    internal val emailViewModel: CreateAccountEmailViewModel by viewModels()
    internal val passwordViewModel: CreateAccountPasswordViewModel by viewModels()
    /**
     * Changing this value recomposes setContent and swaps the shown step. It starts at Email
     * unless onCreate finds an email extra.
     */
    internal val destination = mutableStateOf<CreateAccountDestination>(CreateAccountDestination.Email)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With an email already in the intent, the email step is skipped and isB2B is taken as
        // false. Password side effects must then be collected here, since onEmailValid never runs
        // in this case.
        intent.getStringExtra(EXTRA_EMAIL)?.let {
            destination.value = CreateAccountDestination.Password(it, false)
            collectPasswordSideEffects()
        }
        // Only GoToPassword is acted on. The collection lasts as long as the activity's
        // lifecycleScope.
        lifecycleScope.launch {
            emailViewModel.sideEffect.collect { if (it is CreateAccountEmailState.SideEffect.GoToPassword) onEmailValid(it.email, it.isB2B) }
        }
        setContent {
            DorlezoTheme {
                when (val step = destination.value) {
                    CreateAccountDestination.Email -> EmailStep()
                    is CreateAccountDestination.Password -> PasswordStep()
                    CreateAccountDestination.TermsAndConditions -> TermsStep()
                }
            }
        }
    }

    /** The email step's "Next": the email is checked; one that may open an account goes on to the master password. */
    fun onEmailEntered(email: String) {
        // The order matters: reduce copies the state's current email into Loading on
        // ContinueClicked. Continuing first would check the email that was there before.
        emailViewModel.emit(CreateAccountEmailEvent.EmailChanged(TextFieldValue(email)))
        emailViewModel.emit(CreateAccountEmailEvent.ContinueClicked)
    }

    /**
     * Writes the email and isB2B into the intent before switching the destination, so they are in
     * place when the password step reads them.
     */
    private fun onEmailValid(login: String, isB2B: Boolean) {
        // The password step's view model reads the route's arguments from the activity's extras.
        intent.putExtra(EXTRA_EMAIL, login).putExtra(EXTRA_IS_B2B, isB2B)
        destination.value = CreateAccountDestination.Password(login, isB2B)
        collectPasswordSideEffects()
    }

    private fun collectPasswordSideEffects() {
        lifecycleScope.launch {
            passwordViewModel.sideEffect.collect { onPasswordSideEffect(it) }
        }
    }

    /**
     * Biometric setup and terms both lead to the terms step, and passwordless leaves the screen as
     * it is. Cancel re-sends the current email as EmailChanged: reduce turns any state into
     * Initial with that email. This clears a lingering Loading or error, and Next becomes usable
     * again.
     */
    private fun onPasswordSideEffect(sideEffect: CreateAccountPasswordState.SideEffect) {
        when (sideEffect) {
            CreateAccountPasswordState.SideEffect.GoToBiometricSetup,
            CreateAccountPasswordState.SideEffect.GoToTermsAndConditions -> destination.value = CreateAccountDestination.TermsAndConditions
            CreateAccountPasswordState.SideEffect.Cancel -> {
                emailViewModel.emit(CreateAccountEmailEvent.EmailChanged(emailViewModel.uiState.value.email))
                destination.value = CreateAccountDestination.Email
            }
            is CreateAccountPasswordState.SideEffect.GoToPasswordless -> Unit
        }
    }

    /** The terms step's "Create account": the account is created with the consents given. */
    fun onTermsAccepted(offersAndTips: Boolean) {
        // CreateAccountRepository.createAccount throws IllegalStateException when no email or
        // password was saved. That exception, like any failure from the server, is caught here and
        // shown as a toast, and the user stays on the terms step. On success the home screen
        // starts and this activity finishes.
        lifecycleScope.launch {
            try {
                entryPoint.createAccountRepository().createAccount(
                    mapOf(CONSENT_TERMS to true, CONSENT_OFFERS to offersAndTips)
                )
                startActivity(entryPoint.createAccountSuccessIntentFactory().createIntent(this@CreateAccountActivity))
                finish()
            } catch (e: Exception) {
                Toast.makeText(this@CreateAccountActivity, R.string.create_account_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    @Composable
    private fun EmailStep() {
        // Only an Initial state carries an error. During Loading, error is null and no message
        // shows.
        val state by emailViewModel.uiState.collectAsState()
        val error = (state as? CreateAccountEmailState.View.Initial)?.error
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.create_account_email_title))
            OutlinedTextField(
                value = state.email,
                onValueChange = { value: TextFieldValue -> emailViewModel.emit(CreateAccountEmailEvent.EmailChanged(value)) },
                label = { Text(stringResource(R.string.create_account_email_label)) },
                isError = error != null,
                modifier = Modifier.fillMaxWidth()
            )
            when (error) {
                CreateAccountEmailError.InvalidEmail -> Text(stringResource(R.string.create_account_email_invalid))
                CreateAccountEmailError.AccountAlreadyExists -> Text(stringResource(R.string.create_account_email_exists))
                CreateAccountEmailError.Generic -> Text(stringResource(R.string.create_account_error))
                null -> Unit
            }
            // Next is disabled while the email is being checked. reduce also ignores
            // ContinueClicked in Loading, so a second tap cannot start a second check.
            Button(
                { emailViewModel.emit(CreateAccountEmailEvent.ContinueClicked) },
                ButtonLayout.TextOnly(stringResource(R.string.create_account_next)),
                enabled = state !is CreateAccountEmailState.View.Loading
            )
        }
    }

    @Composable
    private fun PasswordStep() {
        // One text field serves both the password and its confirmation. data.isConfirming picks
        // which value it shows and which change event it sends.
        val state by passwordViewModel.uiState.collectAsState()
        val data = state.data
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(if (data.isConfirming) R.string.create_account_confirm_title else R.string.create_account_password_title))
            OutlinedTextField(
                value = if (data.isConfirming) data.confirmPassword else data.password,
                onValueChange = { value: TextFieldValue ->
                    passwordViewModel.emit(
                        if (data.isConfirming) CreateAccountPasswordEvent.ConfirmPasswordChanged(value)
                        else CreateAccountPasswordEvent.PasswordChanged(value)
                    )
                },
                visualTransformation = PasswordVisualTransformation(),
                modifier = Modifier.fillMaxWidth()
            )
            // The strength shows only while the first password is typed, as the enum's name. It is
            // hidden during confirmation and when no strength is known.
            data.passwordStrength?.takeIf { !data.isConfirming }?.let { Text(it.name) }
            when (data.error) {
                CreateAccountPasswordError.PasswordTooWeak -> Text(stringResource(R.string.create_account_password_weak))
                CreateAccountPasswordError.PasswordsDoNotMatch -> Text(stringResource(R.string.create_account_password_mismatch))
                CreateAccountPasswordError.Generic -> Text(stringResource(R.string.create_account_error))
                null -> Unit
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button({ passwordViewModel.emit(CreateAccountPasswordEvent.BackPressed) }, ButtonLayout.TextOnly(stringResource(R.string.create_account_back)))
                // Next is disabled while data.isLoading is true. Back is always enabled.
                Button({ passwordViewModel.emit(CreateAccountPasswordEvent.NextClicked) }, ButtonLayout.TextOnly(stringResource(R.string.create_account_next)), enabled = !data.isLoading)
            }
        }
    }

    @Composable
    private fun TermsStep() {
        // Both ticks live only while TermsStep is composed, and start unticked each time the step
        // is shown.
        val offers = remember { mutableStateOf(false) }
        val terms = remember { mutableStateOf(false) }
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Row { Checkbox(terms.value, { terms.value = it }); Text(stringResource(R.string.create_account_terms)) }
            Row { Checkbox(offers.value, { offers.value = it }); Text(stringResource(R.string.create_account_offers)) }
            // Create account is enabled only with the terms ticked, so onTermsAccepted always
            // sends the terms consent as true.
            Button({ onTermsAccepted(offers.value) }, ButtonLayout.TextOnly(stringResource(R.string.create_account_create)), enabled = terms.value)
        }
    }

    companion object {
        /**
         * Intent keys for the email and isB2B of the password step. onEmailValid writes both;
         * onCreate reads only the email.
         */
        const val EXTRA_EMAIL = "email"
        const val EXTRA_IS_B2B = "isB2B"
        /**
         * Consent types sent to the server, each paired with its status as a Consent.
         */
        private const val CONSENT_TERMS = "privacyPolicyAndToS"
        private const val CONSENT_OFFERS = "emailsOffersAndTips"
    }
}
