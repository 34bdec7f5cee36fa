/*
 * Immutable data that each password-step view state carries, so one value can be copied from state
 * to state. The activity reads isConfirming to pick the title and field, and reads strength, error
 * and isLoading for the rest.
 */
package com.dorlezo.createaccount.compose.password

import androidx.compose.ui.text.input.TextFieldValue
import com.dorlezo.design.component.PasswordStrengthIndicator
import com.dorlezo.passwordstrength.PasswordStrengthScore

/**
 * What the password step shows and keeps from one view state to the next.
 */
data class CreateAccountPasswordData(
    val email: String,
    val isB2B: Boolean,
    val password: TextFieldValue,
    val confirmPassword: TextFieldValue,
    val passwordStrengthScore: PasswordStrengthScore?,
    val passwordStrength: PasswordStrengthIndicator.Strength?,
    val isConfirming: Boolean,
    val isLoading: Boolean,
    val error: CreateAccountPasswordError?,
    val showTips: Boolean,
    val isPasswordlessAvailable: Boolean
)

/**
 * Each case has its own message string in the password step.
 */
sealed class CreateAccountPasswordError {
    data object Generic : CreateAccountPasswordError()
    data object PasswordTooWeak : CreateAccountPasswordError()
    data object PasswordsDoNotMatch : CreateAccountPasswordError()
}
