/*
 * Declares the user-authorized call that confirms an account recovery activation, identified only
 * by its recovery id, with no payload on success.
 */
package com.dorlezo.server.api.endpoints.accountrecovery

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface AccountRecoveryConfirmActivationService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Unit>

    data class Request(
        @SerializedName("recoveryId") val recoveryId: String
    )
}
