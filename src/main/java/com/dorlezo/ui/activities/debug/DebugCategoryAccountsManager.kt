/*
 * Debug section that shows the current session's email, or "nobody" when the session, its username
 * or that email is null.
 */
package com.dorlezo.ui.activities.debug

import androidx.preference.PreferenceGroup
import com.dorlezo.session.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** Who is logged in. */
class DebugCategoryAccountsManager @Inject constructor(private val sessionManager: SessionManager) : DebugCategory() {
    override val name = "Accounts"

    override fun addSubItems(group: PreferenceGroup, scope: CoroutineScope) {
        group.addItem("Logged in", sessionManager.session?.username?.email ?: "nobody")
    }
}
