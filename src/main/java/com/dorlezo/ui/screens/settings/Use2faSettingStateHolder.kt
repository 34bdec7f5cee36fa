package com.dorlezo.ui.screens.settings

import com.dorlezo.server.api.endpoints.authentication.AuthSecurityType
import com.dorlezo.server.api.endpoints.authentication.Get2FAStatusService
import com.dorlezo.session.SessionManager
import com.dorlezo.session.userAuthorization
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import javax.inject.Inject

/** The two-factor setting's state: whether the logged-in account asks for its authenticator's code, as the server last told. */
class Use2faSettingStateHolder @Inject constructor(
    private val sessionManager: SessionManager,
    private val get2FAStatusService: Get2FAStatusService
) {
    var use2fa = false
        private set

    /**
     * Asks the server again; with no session or no answer, two-factor reads off. Cancelled, it stops waiting at once
     * (the call, which cancelling does not stop, ends by itself), so the settings' next showing is not held behind it.
     */
    suspend fun refresh() {
        val session = sessionManager.session
        use2fa = try {
            session != null && CoroutineScope(Dispatchers.IO).async { get2FAStatusService.execute(userAuthorization(session)) }.await().data.type.let {
                it == AuthSecurityType.TOTP_DEVICE_REGISTRATION || it == AuthSecurityType.TOTP_LOGIN
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }
}
