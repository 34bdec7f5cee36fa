/*
 * Declares a call with no arguments that returns a transfer id and its expiry time. The transferId
 * field name matches the one that the complete-transfer request sends.
 */
package com.dorlezo.server.api.endpoints.mpless

import com.dorlezo.server.api.Response
import com.dorlezo.server.api.time.InstantEpochSecond
import com.google.gson.annotations.SerializedName

interface MplessRequestTransferService {

    suspend fun execute(): Response<Data>

    data class Data(
        @SerializedName("transferId")
        val transferId: String,

        @SerializedName("expireDateUnix")
        val expireDateUnix: InstantEpochSecond
    )
}
