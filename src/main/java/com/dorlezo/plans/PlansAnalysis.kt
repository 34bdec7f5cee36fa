package com.dorlezo.plans

import com.dorlezo.accountstatus.AccountStatusRepository
import com.dorlezo.logging.usage.LogEventBuilder
import com.dorlezo.session.SessionManager

/**
 * Where the plans screen was opened from (the "intentOrigin" extra, else the "screenKey" extra),
 * told with each plan shown to the user.
 */
class PlansAnalysis(
    private val sessionManager: SessionManager,
    private val accountStatusRepository: AccountStatusRepository,
    private val intentOrigin: String?,
    private val screenKey: String?
) {
    val origin: String
        get() = intentOrigin ?: screenKey ?: DEFAULT

    /** Logs that the screen showed the user's plan; nothing when no user is logged in. */
    fun planShown(planName: String) {
        if (sessionManager.session == null) return
        LogEventBuilder.create().setType("plans").setOrigin(origin).put("plan", planName).send(false)
    }

    companion object {
        @JvmField
        val DEFAULT = "plans"
    }
}
