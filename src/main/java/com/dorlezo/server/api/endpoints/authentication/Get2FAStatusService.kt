/*
 * Declares a suspend call that needs only the user's authorization and no request body. It reports
 * the account's second-factor type and whether Duo and the authenticator app are set up.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface Get2FAStatusService {
    suspend fun execute(userAuthorization: Authorization.User): Response<Data>

    data class Data(
        @SerializedName("type") val type: AuthSecurityType,
        @SerializedName("isDuoEnabled") val isDuoEnabled: Boolean,
        @SerializedName("hasDorlezoAuthenticator") val hasDorlezoAuthenticator: Boolean
    )
}
