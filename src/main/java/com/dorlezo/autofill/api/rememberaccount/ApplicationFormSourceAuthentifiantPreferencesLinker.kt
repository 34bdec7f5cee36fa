package com.dorlezo.autofill.api.rememberaccount

import android.app.Application
import android.content.Context
import javax.inject.Inject

/**
 * Remembers, in the preferences, which credentials the user filled or saved in each app, so that
 * the app's forms offer them.
 */
class ApplicationFormSourceAuthentifiantPreferencesLinker @Inject constructor(context: Application) {
    private val preferences = context.getSharedPreferences("autofill_remember_accounts", Context.MODE_PRIVATE)

    fun link(packageName: String, authentifiantUid: String) {
        preferences.edit().putStringSet(packageName, linkedUids(packageName) + authentifiantUid).apply()
    }

    fun linkedUids(packageName: String): Set<String> = preferences.getStringSet(packageName, null).orEmpty()
}
