package com.dorlezo.preference

import javax.inject.Inject
import javax.inject.Singleton

/** The logged-in user's preferences, as home is handed them. */
@Singleton
class PreferencesManager @Inject constructor()
