package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface CompleteDeviceRegistrationWithAuthTicketService {
    suspend fun execute(request: Request): Response<Data>

    /**
     * Registers this device on the account once a verification gave the auth ticket.
     */
    data class Request(
        @SerializedName("login") val login: String,
        @SerializedName("authTicket") val authTicket: String,
        @SerializedName("device") val device: Device
    ) {
        data class Device(
            @SerializedName("deviceName") val deviceName: String,
            @SerializedName("appVersion") val appVersion: String,
            @SerializedName("platform") val platform: String,
            @SerializedName("osCountry") val osCountry: String,
            @SerializedName("osLanguage") val osLanguage: String,
            @SerializedName("temporary") val temporary: Boolean
        )
    }

    /**
     * The device's keys, and the keys that the account keeps on the server for its vault.
     */
    data class Data(
        @SerializedName("deviceAccessKey") val deviceAccessKey: String,
        @SerializedName("deviceSecretKey") val deviceSecretKey: String,
        @SerializedName("serverKey") val serverKey: String? = null,
        @SerializedName("remoteKeys") val remoteKeys: List<RemoteKey>? = null,
        @SerializedName("numberOfDevices") val numberOfDevices: Int
    )
}
