/*
 * Declares one suspend call that takes a user's authorization and answers with a Response of Unit.
 */
package com.dorlezo.server.api.endpoints.sync

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response

interface ConfirmMasterPasswordChangeDoneService {
    suspend fun execute(userAuthorization: Authorization.User): Response<Unit>
}
