/*
 * Fills the confirm field when the view enters TransitionToConfirm. If DaDaDaLogin is enabled and
 * the confirm text is still empty, it reuses the entered password. In every other case, including
 * a thrown exception, it emits an empty confirm value, which clears any text already typed.
 */
package com.dorlezo.createaccount.compose.password

import androidx.compose.ui.text.input.TextFieldValue
import com.dorlezo.debug.services.DaDaDaLogin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal fun checkDebugPasswordForConfirm(
    daDaDaLogin: DaDaDaLogin,
    transitionToConfirm: CreateAccountPasswordState.View.TransitionToConfirm
): Flow<CreateAccountPasswordEvent> =
    flow<CreateAccountPasswordEvent> {
        if (daDaDaLogin.isEnabled && transitionToConfirm.data.confirmPassword.text.isEmpty()) {
            emit(CreateAccountPasswordEvent.ConfirmPasswordChanged(confirmPassword = transitionToConfirm.data.password))
        } else {
            emit(CreateAccountPasswordEvent.ConfirmPasswordChanged(confirmPassword = TextFieldValue(text = "")))
        }
    }.catch {
        emit(CreateAccountPasswordEvent.ConfirmPasswordChanged(confirmPassword = TextFieldValue(text = "")))
    }
