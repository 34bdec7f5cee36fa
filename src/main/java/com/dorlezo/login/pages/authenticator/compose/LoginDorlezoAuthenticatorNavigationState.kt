/*
 * Two navigation outcomes: a singleton Canceled state, or Success carrying the registered user
 * device and an auth ticket string.
 */
package com.dorlezo.login.pages.authenticator.compose

import com.dorlezo.authentication.RegisteredUserDevice
import com.dorlezo.mvvm.State

sealed class LoginDorlezoAuthenticatorNavigationState : State {
    data object Canceled : LoginDorlezoAuthenticatorNavigationState()

    data class Success(
        val registeredUserDevice: RegisteredUserDevice,
        val authTicket: String,
    ) : LoginDorlezoAuthenticatorNavigationState()
}
