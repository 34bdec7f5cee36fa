package com.dorlezo.autofill.api.passwordlimit.presenter

/**
 * The logic of the screen that tells the plan's password limit is reached.
 */
interface PasswordLimitPresenter {
    /** How many logins the plan holds. */
    val passwordLimitCount: Int
}
