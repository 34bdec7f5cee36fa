/*
 * Picks a recovery route for the registered device: a chooser sheet when biometric and account
 * recovery key recovery are both available, biometric navigation when only that is, the help sheet
 * when neither is, else GoToARK with a freshly fetched token.
 */
package com.dorlezo.login.pages.password.compose

import com.dorlezo.common.logger.DorlezoLogger

internal suspend fun forgot(viewModel: LoginPasswordViewModel) {
    DorlezoLogger.log("Forgot", 6, null, false)
    val registeredUserDevice = viewModel.loginRepository.getRegisteredUserDevice()
    // Without a registered device nothing is shown, not even the help sheet.
    if (registeredUserDevice == null) {
        return
    }
    val biometricRecovery = viewModel.hasBiometricRecovery(registeredUserDevice)
    val accountRecoveryKeyState = viewModel.getAccountRecoveryKeyState(registeredUserDevice)
    if (biometricRecovery && accountRecoveryKeyState) {
        // Both recovery methods are available: let the user pick one
        val viewState = viewModel.viewState
        do {
            val value = viewState.value
        } while (!viewState.compareAndSet(value, value.copy(showRecoveryBottomSheet = true)))
        return
    }
    // This only navigates; unlike biometricRecovery() it neither restores the session nor closes
    // sheets.
    if (biometricRecovery) {
        viewModel.viewState.sendSideEffect(LoginPasswordState.SideEffect.GoToBiometricRecovery)
        return
    }
    // Reached with biometric recovery false: both false opens help, key state true falls through
    // to GoToARK.
    if (!accountRecoveryKeyState) {
        val viewState2 = viewModel.viewState
        do {
            val value2 = viewState2.value
        } while (!viewState2.compareAndSet(value2, value2.copy(showHelpBottomSheet = true)))
        return
    }
    val arkToken = viewModel.loginRepository.getArkToken()
    viewModel.viewState.sendSideEffect(LoginPasswordState.SideEffect.GoToARK(registeredUserDevice, arkToken))
}
