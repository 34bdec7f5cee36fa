/*
 * Reacts to cancel according to the current lockSetting; with no lockSetting nothing happens.
 */
package com.dorlezo.login.pages.password.compose

import java.time.Instant

internal suspend fun cancel(viewModel: LoginPasswordViewModel) {
    val lockSetting = viewModel.viewState.value.lockSetting
    if (lockSetting == null) {
        return
    }
    // Fallback wins over cancel: it records now as the account's credentials save date before
    // emitting Fallback.
    if (lockSetting.allowFallback) {
        val now = Instant.now()
        val settings = viewModel.userPreferences
            .get(viewModel.viewState.value.accountName)
        settings.setCredentialsSaveDate(now)
        viewModel.viewState.sendSideEffect(LoginPasswordState.SideEffect.Fallback)
    }
    else {
        // Fallback disallowed and not cancelable means a no-op.
        if (lockSetting.isCancelable) {
            viewModel.viewState.sendSideEffect(LoginPasswordState.SideEffect.Cancel)
        }
    }
}
