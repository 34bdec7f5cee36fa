package com.dorlezo.ui.activities.debug

import androidx.preference.PreferenceGroup
import com.dorlezo.network.ServerUrlOverride
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The server that the app talks to (the `dorlezo.server.url` setting, else the app's own). */
class DebugCategoryDevOption @Inject constructor() : DebugCategory() {
    override val name = "Developer options"

    override fun addSubItems(group: PreferenceGroup, scope: CoroutineScope) {
        group.addItem("Server", ServerUrlOverride().serverUrl)
    }
}
