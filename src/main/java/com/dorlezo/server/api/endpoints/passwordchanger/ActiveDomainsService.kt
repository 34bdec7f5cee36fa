/*
 * Declares the call for a channel's active domain list: a Request holding the channel goes in, and
 * a Data holding one s3Location string comes back.
 */
package com.dorlezo.server.api.endpoints.passwordchanger

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface ActiveDomainsService {

    /**
     * Gets active domain list of a channel
     */
    suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<Data>
    /**
     * SerializedName pins the JSON key, so renaming the property leaves the wire format unchanged.
     */
    data class Request(
        @SerializedName("channel")
        val channel: PasswordChangerChannel
    )
    data class Data(
        @SerializedName("s3Location")
        val s3Location: String
    )
}
