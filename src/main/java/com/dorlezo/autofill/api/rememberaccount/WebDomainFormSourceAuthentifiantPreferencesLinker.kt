package com.dorlezo.autofill.api.rememberaccount

import android.app.Application
import android.content.Context
import javax.inject.Inject

/**
 * Remembers, in the preferences, which credentials the user picked for each website, so that the
 * website's forms offer them even when their own website is another one.
 */
class WebDomainFormSourceAuthentifiantPreferencesLinker @Inject constructor(context: Application) {
    private val preferences = context.getSharedPreferences("autofill_remember_websites", Context.MODE_PRIVATE)

    fun link(webDomain: String, authentifiantUid: String) {
        preferences.edit().putStringSet(webDomain, linkedUids(webDomain) + authentifiantUid).apply()
    }

    fun linkedUids(webDomain: String): Set<String> = preferences.getStringSet(webDomain, null).orEmpty()
}
