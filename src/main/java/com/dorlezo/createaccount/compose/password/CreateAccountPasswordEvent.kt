/*
 * Lists every input the password step of account creation can react to, from text edits and
 * strength results to clicks, save results and errors; being sealed, handlers that match on it can
 * be exhaustive.
 */
package com.dorlezo.createaccount.compose.password

import androidx.compose.ui.text.input.TextFieldValue
import com.dorlezo.design.component.PasswordStrengthIndicator
import com.dorlezo.passwordstrength.PasswordStrengthScore
import com.dorlezo.udf.Event

internal sealed class CreateAccountPasswordEvent : Event {
    data class PasswordChanged(val password: TextFieldValue) : CreateAccountPasswordEvent()

    data class ConfirmPasswordChanged(val confirmPassword: TextFieldValue) : CreateAccountPasswordEvent()

    /**
     * Carries both the evaluator's score and the indicator level, so a handler gets both from one
     * event.
     */
    data class PasswordStrengthChanged(val passwordStrengthScore: PasswordStrengthScore, val passwordStrength: PasswordStrengthIndicator.Strength) : CreateAccountPasswordEvent()

    data object FocusChanged : CreateAccountPasswordEvent()

    data object TipsClicked : CreateAccountPasswordEvent()

    data object BottomSheetDismissed : CreateAccountPasswordEvent()

    data object NextClicked : CreateAccountPasswordEvent()
    data class PasswordSaved(val hasBiometrics: Boolean) : CreateAccountPasswordEvent()

    data object BackPressed : CreateAccountPasswordEvent()

    data object PasswordlessClicked : CreateAccountPasswordEvent()

    /**
     * Defaults to Generic, so Error() can be sent when no specific cause is known.
     */
    data class Error(val error: CreateAccountPasswordError = CreateAccountPasswordError.Generic) : CreateAccountPasswordEvent()
}
