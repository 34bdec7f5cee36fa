/*
 * Defines the request and reply shapes, with their JSON field names, for a call that sends a
 * transfer type, an optional login and a receiver device name and gets back a transfer id with an
 * expiry time.
 */
package com.dorlezo.server.api.endpoints.secrettransfer

import com.dorlezo.server.api.Response
import com.dorlezo.server.api.time.InstantEpochSecond
import com.google.gson.annotations.SerializedName

interface RequestTransferService {
    suspend fun execute(request: Request): Response<Data>

    data class Request(
        @SerializedName("transfer")
        val transfer: Transfer
    ) {
        // Only login may be left out, since it defaults to null; transferType and
        // receiverDeviceName must always be given.
        data class Transfer(
            @SerializedName("transferType")
            val transferType: TransferType,
            @SerializedName("login")
            val login: String? = null,
            @SerializedName("receiverDeviceName")
            val receiverDeviceName: String
        )
    }

    /**
     * The expiry is read as seconds since the Unix epoch.
     */
    data class Data(
        @SerializedName("transferId")
        val transferId: String,
        @SerializedName("expireDateUnix")
        val expireDateUnix: InstantEpochSecond
    )
}
