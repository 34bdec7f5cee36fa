/*
 * Defines the call that sends a user's device information as a single string field. execute takes
 * the user's authorization and returns a Response with no payload.
 */
package com.dorlezo.server.api.endpoints.devices

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

public interface UpdateDeviceInfoService {

    public suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Unit>

    public data class Request(

        @SerializedName("deviceInformation")
        public val deviceInformation: String
    )
}
