/*
 * Navigates to the cannot-login help, then hides only the help bottom sheet, retrying
 * compareAndSet on concurrent updates.
 */
package com.dorlezo.login.pages.password.compose

internal suspend fun cannotLogin(viewModel: LoginPasswordViewModel) {
    viewModel.viewState.sendSideEffect(LoginPasswordState.SideEffect.GoToCannotLoginHelp)
    val viewState = viewModel.viewState
    do {
        val value = viewState.value
    } while (!viewState.compareAndSet(value, value.copy(showHelpBottomSheet = false)))
}
