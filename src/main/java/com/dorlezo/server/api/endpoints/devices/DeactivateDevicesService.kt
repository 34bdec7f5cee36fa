package com.dorlezo.server.api.endpoints.devices

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface DeactivateDevicesService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Unit>

    /**
     * The devices (by access key) and the pairing groups to take off the account.
     */
    data class Request(
        @SerializedName("deviceIds") val deviceIds: List<String>? = null,
        @SerializedName("pairingGroupIds") val pairingGroupIds: List<String>? = null
    )
}
