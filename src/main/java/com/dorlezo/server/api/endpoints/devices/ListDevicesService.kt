/*
 * Declares the contract for listing a user's devices and the shape of the reply. Gson maps each
 * JSON field name given in SerializedName onto the Kotlin property beside it, so renaming a
 * property is safe but changing an annotation string breaks decoding. Devices and pairing groups
 * arrive as two separate lists.
 */
package com.dorlezo.server.api.endpoints.devices

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.time.InstantEpochSecond
import com.google.gson.annotations.SerializedName

interface ListDevicesService {

    /**
     * Callers pass only the user credential, and the result comes wrapped in Response rather than
     * bare.
     */
    suspend fun execute(userAuthorization: Authorization.User): Response<Data>

    data class Data(
        @SerializedName("devices") val devices: List<Device>,
        @SerializedName("pairingGroups") val pairingGroups: List<PairingGroup>,
    ) {

        // The three dates arrive as Unix-second fields and are held as InstantEpochSecond, and
        // nullable properties stay null when the reply omits them.
        data class Device(
            @SerializedName("temporary") val isTemporary: Boolean,
            @SerializedName("isBucketOwner") val isBucketOwner: Boolean? = null,
            @SerializedName("creationDateUnix") val creationDate: InstantEpochSecond,
            @SerializedName("lastActivityDateUnix") val lastActivityDate: InstantEpochSecond,
            @SerializedName("devicePlatform") val platform: String? = null,
            @SerializedName("deviceId") val id: String,
            @SerializedName("deviceName") val name: String? = null,
            @SerializedName("lastUpdateDateUnix") val updateDate: InstantEpochSecond,
        )

        // Refers to its member devices through deviceIds, plain id strings rather than nested
        // Device objects.
        data class PairingGroup(
            @SerializedName("isBucketOwner") val isBucketOwner: Boolean? = null,
            @SerializedName("pairingGroupUUID") val id: String,
            @SerializedName("devices") val deviceIds: List<String>,
            @SerializedName("name") val name: String? = null,
            @SerializedName("platform") val platform: String? = null,
        )
    }
}
