/*
 * Restores the registered device's session, marks MP reset recovery as started in that login's
 * preferences, navigates to biometric recovery and closes both sheets. Does nothing without a
 * registered device.
 */
package com.dorlezo.login.pages.password.compose

import com.dorlezo.common.logger.DorlezoLogger
import com.dorlezo.user.Username

internal suspend fun biometricRecovery(viewModel: LoginPasswordViewModel) {
    DorlezoLogger.log("Biometric recovery", 6, null, false)
    val registeredUserDevice = viewModel.loginRepository
        .getRegisteredUserDevice()
    if (registeredUserDevice != null) {
        val username = Username.of(registeredUserDevice.login)
        val accessKey = registeredUserDevice.accessKey
        viewModel.sessionRestorer.restore(username, accessKey, true)
        viewModel.userPreferences.get(registeredUserDevice.login).setMpResetRecoveryStarted(true)
        viewModel.viewState.sendSideEffect(LoginPasswordState.SideEffect.GoToBiometricRecovery)
        val viewState = viewModel.viewState
        // Retries against the latest state until compareAndSet succeeds, so a concurrent update is
        // not lost.
        do {
            val value = viewState.value
        } while (!viewState.compareAndSet(value, value.copy(showHelpBottomSheet = false, showRecoveryBottomSheet = false)))
    }
}
