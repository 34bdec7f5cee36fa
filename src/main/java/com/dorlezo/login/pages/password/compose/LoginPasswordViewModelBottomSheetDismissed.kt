/*
 * Hides the help and recovery bottom sheets, retrying compareAndSet until no concurrent change
 * intervenes.
 */
package com.dorlezo.login.pages.password.compose

internal suspend fun bottomSheetDismissed(viewModel: LoginPasswordViewModel) {
    val viewState = viewModel.viewState
    do {
        val value = viewState.value
    } while (!viewState.compareAndSet(value, value.copy(showHelpBottomSheet = false, showRecoveryBottomSheet = false)))
}
