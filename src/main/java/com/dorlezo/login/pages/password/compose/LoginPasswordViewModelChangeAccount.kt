/*
 * Emits ChangeAccount, passing an empty string when accountName is null.
 */
package com.dorlezo.login.pages.password.compose

internal suspend fun changeAccount(viewModel: LoginPasswordViewModel, accountName: String?) {
    val viewState = viewModel.viewState
    viewState.sendSideEffect(LoginPasswordState.SideEffect.ChangeAccount(accountName ?: ""))
}
