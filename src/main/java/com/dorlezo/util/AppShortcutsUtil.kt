package com.dorlezo.util

import javax.inject.Inject
import javax.inject.Singleton

/** The app's launcher shortcuts; home is handed it. */
@Singleton
class AppShortcutsUtil @Inject constructor()
