package com.dorlezo.csvimport.internal.importmethods

import com.dorlezo.preference.UserPreferencesManager

/**
 * The reminder on the browser's method: set when the browser-export onboarding sent the user to
 * the browser, cleared when they pick that method again.
 */
class ImportMethodsPreferences(private val userPreferencesManager: UserPreferencesManager) {
    var showChromeReminder: Boolean
        get() = userPreferencesManager.shouldShowChromeImportEducationDot
        set(value) {
            userPreferencesManager.shouldShowChromeImportEducationDot = value
        }
}
