package com.dorlezo.createaccount.compose.email

import androidx.compose.ui.text.input.TextFieldValue
import com.dorlezo.mvvm.State

/**
 * The email step: the email typed, then its check while [View.Loading]; a valid one goes on to the
 * master password.
 */
sealed class CreateAccountEmailState : State {
    sealed class View : CreateAccountEmailState(), State.View {
        abstract val email: TextFieldValue

        data class Initial(override val email: TextFieldValue, val error: CreateAccountEmailError? = null) : View()

        data class Loading(override val email: TextFieldValue) : View()
    }

    sealed class SideEffect : CreateAccountEmailState(), State.SideEffect {
        data class GoToPassword(val email: String, val isB2B: Boolean) : SideEffect()
    }
}

sealed class CreateAccountEmailError {
    data object InvalidEmail : CreateAccountEmailError()
    data object AccountAlreadyExists : CreateAccountEmailError()
    data object Generic : CreateAccountEmailError()
}
