/*
 * Navigates to the forgot-MP help, then hides only the help bottom sheet, retrying compareAndSet
 * on concurrent updates.
 */
package com.dorlezo.login.pages.password.compose

internal suspend fun forgotMP(viewModel: LoginPasswordViewModel) {
    viewModel.viewState.sendSideEffect(LoginPasswordState.SideEffect.GoToForgotMPHelp)
    val viewState = viewModel.viewState
    do {
        val value = viewState.value
    } while (!viewState.compareAndSet(value, value.copy(showHelpBottomSheet = false)))
}
