/*
 * Models the password step as view states that all carry the same form data, plus side effects for
 * navigation and cancelling that carry no form data.
 */
package com.dorlezo.createaccount.compose.password

import com.dorlezo.mvvm.State

internal sealed class CreateAccountPasswordState : State {
    sealed class View : CreateAccountPasswordState(), State.View {
        /**
         * Every view state has this, so handlers can read and copy the form data whatever the
         * current state.
         */
        abstract val data: CreateAccountPasswordData

        data class Initial(override val data: CreateAccountPasswordData) : View()

        data class CheckPasswordStrength(override val data: CreateAccountPasswordData) : View()

        data class DisplayTips(override val data: CreateAccountPasswordData) : View()

        data class DisplayPassword(override val data: CreateAccountPasswordData) : View()

        data class TransitionToConfirm(override val data: CreateAccountPasswordData) : View()

        data class DisplayPasswordConfirm(override val data: CreateAccountPasswordData) : View()

        data class SavePassword(override val data: CreateAccountPasswordData) : View()
    }

    sealed class SideEffect : CreateAccountPasswordState(), State.SideEffect {
        /**
         * Only this side effect carries a value: the email handed on to the passwordless flow.
         */
        data class GoToPasswordless(val email: String) : SideEffect()

        data object GoToBiometricSetup : SideEffect()

        data object GoToTermsAndConditions : SideEffect()

        data object Cancel : SideEffect()
    }
}
