package com.dorlezo.debug.services

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Debug credentials that the fast-login receiver hands in, prefilled in the login and account
 * creation forms; with none handed in, it is off.
 */
@Singleton
class DaDaDaLogin @Inject constructor() {
    var login: String? = null
    var password: String? = null

    val isEnabled: Boolean
        get() = password != null
}
