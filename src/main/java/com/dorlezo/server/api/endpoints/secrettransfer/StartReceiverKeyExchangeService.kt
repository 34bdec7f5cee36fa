/*
 * Declares the contract for starting a receiver key exchange on a transfer.
 */
package com.dorlezo.server.api.endpoints.secrettransfer

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface StartReceiverKeyExchangeService {
    suspend fun execute(request: Request): Response<Data>

    data class Request (
        @SerializedName("transferId")
        val transferId: String,

        @SerializedName("receiverHashedPublicKey")
        val receiverHashedPublicKey: String
    )

    data class Data(
        @SerializedName("senderPublicKey")
        val senderPublicKey: String
    )
}
