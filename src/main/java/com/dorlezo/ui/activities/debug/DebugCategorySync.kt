/*
 * Debug section with a "Sync now" item. A tap sets the summary to "Syncing", launches a sync in
 * the screen's scope, then writes the outcome into the summary.
 */
package com.dorlezo.ui.activities.debug

import androidx.preference.PreferenceGroup
import com.dorlezo.sync.DataSync
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Syncs the vault with the server on a tap and tells how it went. */
class DebugCategorySync @Inject constructor(private val dataSync: Provider<DataSync>) : DebugCategory() {
    override val name = "Sync"

    override fun addSubItems(group: PreferenceGroup, scope: CoroutineScope) {
        group.addItem("Sync now", null) { item ->
            item.summary = "Syncing"
            scope.launch {
                // Runs on the IO dispatcher; a thrown exception falls back to false, so it shows
                // "Sync failed" just as a false result from sync() does.
                val synced = withContext(Dispatchers.IO) { runCatching { dataSync.get().sync() }.getOrDefault(false) }
                item.summary = if (synced) "Synced" else "Sync failed"
            }
        }
    }
}
