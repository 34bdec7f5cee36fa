/*
 * Runs the create-account password screen as a reducer over view states, while the use-case
 * functions in this package turn states into events. Typing yields CheckPasswordStrength, and the
 * strength result returns the view to DisplayPassword. Next first moves to confirmation, then,
 * once both fields match, to SavePassword, whose outcome becomes a navigation side effect. Every
 * transition copies the current data, so fields not named in a copy carry over.
 */
package com.dorlezo.createaccount.compose.password

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.dorlezo.createaccount.compose.CreateAccountDestination
import com.dorlezo.mvvm.State
import com.dorlezo.passwordstrength.PasswordStrengthScore
import com.dorlezo.udf.StateMachine
import com.dorlezo.udf.UDFUseCase
import com.dorlezo.udf.UDFViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
internal class CreateAccountPasswordViewModel @Inject internal constructor(
    useCases: List<@JvmSuppressWildcards UDFUseCase<CreateAccountPasswordState.View, CreateAccountPasswordEvent>>,
    defaultDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : UDFViewModel<CreateAccountPasswordState.View, CreateAccountPasswordState.SideEffect, CreateAccountPasswordEvent>(
    useCases = useCases,
    defaultDispatcher = defaultDispatcher
) {

    init {
        // Email and the B2B flag come from the navigation route arguments; both password fields
        // start empty.
        // navigation-compose 2.7 has no typed routes: the route's arguments are read by their names.
        val args = CreateAccountDestination.Password(savedStateHandle["email"] ?: "", savedStateHandle["isB2B"] ?: false)

        val initialState = CreateAccountPasswordState.View.Initial(
            data = CreateAccountPasswordData(
                email = args.email,
                isB2B = args.isB2B,
                password = TextFieldValue(""),
                confirmPassword = TextFieldValue(""),
                null,
                null,
                false,
                false,
                null,
                false,
                false
            )
        )
        // The state machine is created only after initialState is built from the route arguments,
        // so the first view state already holds email and isB2B.
        setStateMachine(StateMachine.create { initialState })
    }

    /**
     * Maps the current view state and an incoming event to the next State: a View state, a
     * SideEffect, or null for FocusChanged.
     */
    override fun reduce(state: CreateAccountPasswordState.View, event: CreateAccountPasswordEvent): State? {
        val data = state.data
        // PasswordChanged clears the old score, strength and error, so a stale rating cannot pass
        // the Next check before the new evaluation arrives.
        return when (event) {
            is CreateAccountPasswordEvent.PasswordChanged -> CreateAccountPasswordState.View.CheckPasswordStrength(data.copy(password = event.password, passwordStrengthScore = null, passwordStrength = null, error = null))
            is CreateAccountPasswordEvent.ConfirmPasswordChanged -> CreateAccountPasswordState.View.DisplayPasswordConfirm(data.copy(confirmPassword = event.confirmPassword, isConfirming = true, error = null))
            is CreateAccountPasswordEvent.PasswordStrengthChanged -> CreateAccountPasswordState.View.DisplayPassword(
                data.copy(passwordStrengthScore = event.passwordStrengthScore, passwordStrength = event.passwordStrength)
            )
            CreateAccountPasswordEvent.FocusChanged -> null
            CreateAccountPasswordEvent.TipsClicked -> CreateAccountPasswordState.View.DisplayTips(data.copy(showTips = true))
            CreateAccountPasswordEvent.BottomSheetDismissed -> CreateAccountPasswordState.View.DisplayPassword(data.copy(showTips = false))
            // Branches are checked in order. Before confirmation the strength gate applies first,
            // then the move to confirmation; during confirmation, the two texts must match.
            // Example: with no score yet, null falls back to TOO_GUESSABLE, which ranks below
            // SAFELY_UNGUESSABLE, so PasswordTooWeak is shown.
            CreateAccountPasswordEvent.NextClicked -> when {
                // A master password must be at least safely unguessable before it is confirmed.
                !data.isConfirming && (data.passwordStrengthScore ?: PasswordStrengthScore.TOO_GUESSABLE) < PasswordStrengthScore.SAFELY_UNGUESSABLE ->
                    CreateAccountPasswordState.View.DisplayPassword(data.copy(error = CreateAccountPasswordError.PasswordTooWeak))
                !data.isConfirming -> CreateAccountPasswordState.View.TransitionToConfirm(data.copy(isConfirming = true))
                // Only the texts are compared, so different cursor positions don't matter; a
                // mismatch stays in confirmation mode and shows PasswordsDoNotMatch.
                data.confirmPassword.text != data.password.text ->
                    CreateAccountPasswordState.View.DisplayPasswordConfirm(data.copy(error = CreateAccountPasswordError.PasswordsDoNotMatch))
                else -> CreateAccountPasswordState.View.SavePassword(data.copy(isLoading = true))
            }
            is CreateAccountPasswordEvent.PasswordSaved ->
                if (event.hasBiometrics) CreateAccountPasswordState.SideEffect.GoToBiometricSetup else CreateAccountPasswordState.SideEffect.GoToTermsAndConditions
            // Back during confirmation returns to the password step and clears the confirm text
            // and error; only before confirmation does it emit Cancel.
            CreateAccountPasswordEvent.BackPressed ->
                if (data.isConfirming) {
                    CreateAccountPasswordState.View.DisplayPassword(data.copy(isConfirming = false, confirmPassword = TextFieldValue(""), error = null))
                } else {
                    CreateAccountPasswordState.SideEffect.Cancel
                }
            // The email is carried into the passwordless side effect; the Error branch below also
            // resets isLoading, which SavePassword had set.
            CreateAccountPasswordEvent.PasswordlessClicked -> CreateAccountPasswordState.SideEffect.GoToPasswordless(data.email)
            is CreateAccountPasswordEvent.Error -> CreateAccountPasswordState.View.DisplayPassword(data.copy(isLoading = false, error = event.error))
        }
    }
}
