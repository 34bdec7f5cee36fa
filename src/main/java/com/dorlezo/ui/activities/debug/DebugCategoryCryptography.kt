package com.dorlezo.ui.activities.debug

import androidx.preference.PreferenceGroup
import com.dorlezo.session.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The size of the key that seals the open session's vault items. */
class DebugCategoryCryptography @Inject constructor(private val sessionManager: SessionManager) : DebugCategory() {
    override val name = "Cryptography"

    override fun addSubItems(group: PreferenceGroup, scope: CoroutineScope) {
        val key = sessionManager.session?.appKey
        group.addItem("App key", if (key == null) "no session" else "${key.key.size * 8} bits")
    }
}
