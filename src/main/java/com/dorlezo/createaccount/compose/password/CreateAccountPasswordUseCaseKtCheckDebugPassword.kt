/*
 * Prefills the password field from DaDaDaLogin when it is enabled and holds a password, as a
 * single PasswordChanged event; otherwise the flow completes without emitting.
 */
package com.dorlezo.createaccount.compose.password

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.dorlezo.debug.services.DaDaDaLogin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal fun checkDebugPassword(
    daDaDaLogin: DaDaDaLogin,
    initial: CreateAccountPasswordState.View.Initial
): Flow<CreateAccountPasswordEvent> =
    flow<CreateAccountPasswordEvent> {
        if (daDaDaLogin.isEnabled) {
            val password = daDaDaLogin.password
            if (password != null) {
                // The selection is collapsed at password.length, which puts the cursor after the
                // last character: for an 8-character password, TextRange(8).
                emit(
                    CreateAccountPasswordEvent.PasswordChanged(password =
                        TextFieldValue(text = password, selection =
                            TextRange(password.length))
                    )
                )
            }
        }
    }.catch {
        // Failures while prefilling the debug password are ignored
    }
