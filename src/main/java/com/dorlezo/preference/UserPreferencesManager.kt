package com.dorlezo.preference

import android.content.Context
import com.dorlezo.session.SessionManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** The preferences of the logged-in user, kept apart for each user. */
@Singleton
class UserPreferencesManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sessionManager: SessionManager
) {
    private val preferences
        get() = context.getSharedPreferences(
            "user_preferences_" + (sessionManager.session?.username?.email ?: "anonymous"),
            Context.MODE_PRIVATE
        )

    /** Whether to remind the user of the browser-export import that they left for the browser. */
    var shouldShowChromeImportEducationDot: Boolean
        get() = preferences.getBoolean("should_show_chrome_import_education_dot", false)
        set(value) = preferences.edit().putBoolean("should_show_chrome_import_education_dot", value).apply()
}
