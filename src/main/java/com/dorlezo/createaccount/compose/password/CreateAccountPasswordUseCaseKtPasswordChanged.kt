/*
 * Scores the password held in the CheckPasswordStrength state, which the view model's reducer
 * produces after each PasswordChanged. The evaluator's score is mapped to a UI strength value, and
 * both are emitted together; any exception becomes a generic Error event.
 */
package com.dorlezo.createaccount.compose.password

import com.dorlezo.passwordstrength.PasswordStrengthEvaluator
import com.dorlezo.passwordstrength.passwordStrengthToUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal fun passwordChanged(
    passwordStrengthEvaluator: PasswordStrengthEvaluator,
    checkPasswordStrength: CreateAccountPasswordState.View.CheckPasswordStrength
): Flow<CreateAccountPasswordEvent> =
    flow<CreateAccountPasswordEvent> {
        val passwordStrengthResult = passwordStrengthEvaluator.getPasswordStrength(password = checkPasswordStrength.data.password.text)
        val score = passwordStrengthResult.score
        val passwordStrength = score.passwordStrengthToUi()
        emit(CreateAccountPasswordEvent.PasswordStrengthChanged(score, passwordStrength))
    }.catch {
        emit(CreateAccountPasswordEvent.Error())
    }
