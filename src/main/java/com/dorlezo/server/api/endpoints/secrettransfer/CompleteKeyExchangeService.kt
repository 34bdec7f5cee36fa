/*
 * Completes a transfer's key exchange by sending its id and the receiver's public key under Gson
 * field names, returning no body.
 */
package com.dorlezo.server.api.endpoints.secrettransfer

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface CompleteKeyExchangeService {
    data class Request(
        @SerializedName("transferId") val transferId: String,
        @SerializedName("receiverPublicKey") val receiverPublicKey: String
    )

    suspend fun execute(request: Request): Response<Unit>
}
