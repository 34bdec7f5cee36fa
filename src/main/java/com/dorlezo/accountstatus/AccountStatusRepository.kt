package com.dorlezo.accountstatus

import javax.inject.Inject
import javax.inject.Singleton

/** The account's status (plan, team) for the screens that read it; home is handed it. */
@Singleton
class AccountStatusRepository @Inject constructor()
