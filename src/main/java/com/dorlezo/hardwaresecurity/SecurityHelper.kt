package com.dorlezo.hardwaresecurity

import javax.inject.Inject
import javax.inject.Singleton

/** The device's security (screen lock, hardware keys); home is handed it. */
@Singleton
class SecurityHelper @Inject constructor()
