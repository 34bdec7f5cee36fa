/*
 * Declares the account recovery status call: a login goes out as the JSON field login, and a
 * boolean comes back as enabled.
 */
package com.dorlezo.server.api.endpoints.accountrecovery

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface AccountRecoveryGetStatusService {
    /**
     * @throws [EndpointDisabledException]
     * @throws [InternalErrorException]
     */
    suspend fun execute(request: Request): Response<Data>

    data class Request(@SerializedName("login") val login: String)

    data class Data(@SerializedName("enabled") val enabled: Boolean)
}
