/*
 * Debug section titled "Storage" whose "Vault items" entry counts items on each tap, using a
 * default CounterFilter, on the IO dispatcher within the screen's scope.
 */
package com.dorlezo.ui.activities.debug

import androidx.preference.PreferenceGroup
import com.dorlezo.storage.userdata.accessor.DataCounter
import com.dorlezo.storage.userdata.accessor.filter.CounterFilter
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The vault's storage: how many items it holds, counted on a tap. */
class RacletteDebugCategory @Inject constructor(private val dataCounter: Provider<DataCounter>) : DebugCategory() {
    override val name = "Storage"

    override fun addSubItems(group: PreferenceGroup, scope: CoroutineScope) {
        group.addItem("Vault items", null) { item ->
            scope.launch {
                val count = withContext(Dispatchers.IO) { runCatching { dataCounter.get().count(CounterFilter()) }.getOrNull() }
                // Any exception from getting the counter or from counting becomes null and shows
                // as "no vault open"; no interim summary is set while counting.
                item.summary = count?.toString() ?: "no vault open"
            }
        }
    }
}
