/*
 * Declares the suspend call that enrolls one more device with a token. It reuses the device
 * description of the auth-ticket registration. The answer adds the account's login to the new
 * device keys.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface CompleteExtraDeviceRegistrationWithTokenService {
    suspend fun execute(request: Request): Response<Data>

    /**
     * Registers a further device with the token that a logged-in device asked for.
     */
    data class Request(
        @SerializedName("token") val token: String,
        @SerializedName("device") val device: CompleteDeviceRegistrationWithAuthTicketService.Request.Device
    )

    /**
     * The login comes back here because the request itself carries only the token and no login.
     */
    data class Data(
        @SerializedName("login") val login: String,
        @SerializedName("deviceAccessKey") val deviceAccessKey: String,
        @SerializedName("deviceSecretKey") val deviceSecretKey: String
    )
}
