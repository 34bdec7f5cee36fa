/*
 * Keeps each pause in private shared preferences as a long. The key is a prefix plus the app's
 * package name or the site's domain. The value is an end time in epoch milliseconds, or FOREVER
 * when the pause has no end. A source counts as paused while its value is FOREVER or still in the
 * future. resume deletes the key. Expired entries stay stored and are only filtered out when read.
 */
package com.dorlezo.autofill.api

import android.app.Application
import android.content.Context
import com.dorlezo.autofill.formdetector.model.ApplicationFormSource
import com.dorlezo.autofill.formdetector.model.AutoFillFormSource
import com.dorlezo.autofill.formdetector.model.WebDomainFormSource
import java.time.Instant
import javax.inject.Inject

class PreferencesPausedFormSourcesRepository @Inject constructor(context: Application) : PausedFormSourcesRepository {

    private val preferences = context.getSharedPreferences("autofill_paused_form_sources", Context.MODE_PRIVATE)

    override fun isPaused(source: AutoFillFormSource): Boolean {
        // A missing key reads as 0, which is neither FOREVER nor in the future, so a source never
        // paused counts as not paused.
        val until = preferences.getLong(keyOf(source), 0L)
        return until == FOREVER || until > System.currentTimeMillis()
    }

    override fun pause(source: AutoFillFormSource, until: Instant?) {
        preferences.edit().putLong(keyOf(source), until?.toEpochMilli() ?: FOREVER).apply()
    }

    override fun resume(source: AutoFillFormSource) {
        preferences.edit().remove(keyOf(source)).apply()
    }

    override fun getPausedSources(): List<AutoFillFormSource> =
        preferences.all.keys.mapNotNull { key ->
            when {
                key.startsWith(APP) -> ApplicationFormSource(key.removePrefix(APP))
                // The key holds only the domain, so a rebuilt website source names no app.
                key.startsWith(WEB) -> WebDomainFormSource("", key.removePrefix(WEB))
                else -> null
            }
        }.filter { isPaused(it) }

    /**
     * The two prefixes keep an app key and a site key apart even when a package name equals a
     * domain.
     */
    private fun keyOf(source: AutoFillFormSource) = when (source) {
        is ApplicationFormSource -> APP + source.packageName
        is WebDomainFormSource -> WEB + source.webDomain
    }

    private companion object {
        const val FOREVER = -1L
        const val APP = "app:"
        const val WEB = "web:"
    }
}
