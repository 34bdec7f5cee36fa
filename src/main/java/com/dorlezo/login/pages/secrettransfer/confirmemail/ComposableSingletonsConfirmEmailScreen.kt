/*
 * Holds a composable lambda that renders ConfirmEmailScreen with a fixed email and callbacks that
 * do nothing.
 */
package com.dorlezo.login.pages.secrettransfer.confirmemail

internal val confirmEmailScreenLambda: @Composable () -> Unit = {
    ConfirmEmailScreen(
        email = "dorlezo.com",
        onConfirm = {},
        onCancel = {}
    )
}
