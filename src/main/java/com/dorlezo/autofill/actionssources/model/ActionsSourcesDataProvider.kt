/*
 * Builds the rows of the paused list from the repository's paused sources. An app row is titled
 * with its installed label and a website row with its domain, and the rows are ordered by title
 * regardless of case.
 */
package com.dorlezo.autofill.actionssources.model

import android.app.Application
import android.content.pm.PackageManager
import com.dorlezo.autofill.actionssources.view.ActionsSourcesItem
import com.dorlezo.autofill.api.PausedFormSourcesRepository
import com.dorlezo.autofill.formdetector.model.ApplicationFormSource
import com.dorlezo.autofill.formdetector.model.WebDomainFormSource
import javax.inject.Inject

/**
 * The apps and websites where autofill is paused, each named as the user knows it: an app by its
 * label, a website by its domain.
 */
class ActionsSourcesDataProvider @Inject constructor(
    private val context: Application,
    private val repository: PausedFormSourcesRepository
) {
    /**
     * Sorting on the lowercased title puts a site titled "alpha" before an app labelled "Zeta",
     * though plain string order would put every capital first.
     */
    fun loadPausedItems(): List<ActionsSourcesItem.PauseItem> =
        repository.getPausedSources().map { source ->
            val title = when (source) {
                is ApplicationFormSource -> labelOf(source.packageName)
                is WebDomainFormSource -> source.webDomain
            }
            ActionsSourcesItem.PauseItem(source, title)
        }.sortedBy { it.title.lowercase() }

    /**
     * An app that is no longer installed throws NameNotFoundException; its package name then
     * becomes the title, so the row still shows.
     */
    private fun labelOf(packageName: String): String = try {
        val packageManager = context.packageManager
        packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        packageName
    }
}
