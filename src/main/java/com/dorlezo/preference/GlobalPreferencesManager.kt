/*
 * Reads flags and strings for the whole app from a single private SharedPreferences file. The file
 * is the same whoever is logged in, unlike UserPreferencesManager, which keeps a file per user.
 */
package com.dorlezo.preference

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** The preferences of the app, whoever is logged in. */
@Singleton
class GlobalPreferencesManager @Inject constructor(@ApplicationContext context: Context) {
    private val preferences = context.getSharedPreferences("global_preferences", Context.MODE_PRIVATE)

    /**
     * A key that was never stored reads as false.
     */
    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    /**
     * A key that was never stored reads as null.
     */
    fun getString(key: String): String? = preferences.getString(key, null)
}
