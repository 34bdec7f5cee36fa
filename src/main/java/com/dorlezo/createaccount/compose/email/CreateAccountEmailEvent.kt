/*
 * Events for the create-account email screen. Some come from the user, such as text edits, taps
 * and dialog dismissal. Others carry outcomes: a valid email with its B2B flag, SSO info, a
 * repository result, an error or an SSO login result. Being sealed, a `when` over them can be
 * exhaustive.
 */
package com.dorlezo.createaccount.compose.email

import androidx.compose.ui.text.input.TextFieldValue
import com.dorlezo.authentication.create.AccountCreationEmailRepository
import com.dorlezo.authentication.login.SsoInfo
import com.dorlezo.login.sso.RemoteLoginSsoActivity
import com.dorlezo.udf.Event

sealed class CreateAccountEmailEvent : Event {
    data object CancelDialog : CreateAccountEmailEvent()
    data object ConfirmEmail : CreateAccountEmailEvent()
    data object ContinueClicked : CreateAccountEmailEvent()
    /**
     * Wraps the repository's Success result, so this outcome is kept separate from the Error event
     * even though the call itself succeeded.
     */
    data class EmailUnlikelyValid(val result: AccountCreationEmailRepository.Result.Success) : CreateAccountEmailEvent()
    data object HelpClicked : CreateAccountEmailEvent()
    data class EmailValid(val email: String, val isB2B: Boolean) : CreateAccountEmailEvent()
    data class AccountIsSso(val ssoInfo: SsoInfo) : CreateAccountEmailEvent()
    data class Error(val error: CreateAccountEmailError) : CreateAccountEmailEvent()
    data class EmailChanged(val email: TextFieldValue) : CreateAccountEmailEvent()
    data class SsoLoginComplete(val result: RemoteLoginSsoActivity.Result) : CreateAccountEmailEvent()
}
