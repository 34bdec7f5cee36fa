/*
 * Base for one section of the debug preference screen. add() creates a category whose title and
 * key are both the section name, attaches it to the screen, then lets the subclass fill it through
 * addSubItems. Subclasses build their rows with the addItem extension.
 */
package com.dorlezo.ui.activities.debug

import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceScreen
import kotlinx.coroutines.CoroutineScope

/** One titled section of the debug screen. */
abstract class DebugCategory {
    abstract val name: String

    /** Adds this section's items to [group]; work started by an item runs in [scope]. */
    protected abstract fun addSubItems(group: PreferenceGroup, scope: CoroutineScope)

    fun add(screen: PreferenceScreen, scope: CoroutineScope) {
        val category = PreferenceCategory(screen.context)
        category.title = name
        category.key = name
        screen.addPreference(category)
        addSubItems(category, scope)
    }

    protected fun PreferenceGroup.addItem(title: String, summary: String?, onClick: ((Preference) -> Unit)? = null): Preference {
        val item = Preference(context)
        item.title = title
        // Item keys join the section key and the title with a dot, so "Sync now" under "Sync" gets
        // "Sync.Sync now"; two items with one title in a section would share a key.
        item.key = "$key.$title"
        item.summary = summary
        // Not persistent, so no item writes a value to shared preferences.
        item.isPersistent = false
        if (onClick != null) {
            item.setOnPreferenceClickListener { onClick(it); true }
        }
        addPreference(item)
        return item
    }
}
