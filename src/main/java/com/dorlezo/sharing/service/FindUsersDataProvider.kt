/*
 * Looks up users' public-key data for a list of logins, sending at most 100 logins per request
 * under the session's user authorization and joining the per-batch results into one list.
 */
package com.dorlezo.sharing.service

import com.dorlezo.server.api.endpoints.sharinguserdevice.GetUsersPublicKeyService
import com.dorlezo.session.Session
import com.dorlezo.session.userAuthorization

class FindUsersDataProvider(
    private val getUsersPublicKeyService: GetUsersPublicKeyService
) {

    suspend fun findUsers(
        loginSession: Session,
        logins: List<String>,
    ): List<GetUsersPublicKeyService.Data.Data> {
        return logins.chunked(MAX_LOGINS)
            .mapNotNull {
                // A batch whose request throws is dropped, so the result may be partial; for
                // example, 250 logins make batches of 100, 100 and 50.
                runCatching {
                    getUsersPublicKeyService.execute(
                        userAuthorization(loginSession),
                        GetUsersPublicKeyService.Request(
                            logins = it
                        )
                    ).data.data
                }.getOrNull()
            }
            .flatten()
    }

    companion object {
        private const val MAX_LOGINS = 100
    }
}
