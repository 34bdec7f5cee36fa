/*
 * Declares the sender's step of a secret transfer key exchange: it sends the sender's public key
 * and gets back the receiver's.
 */
package com.dorlezo.server.api.endpoints.secrettransfer

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface StartSenderKeyExchangeService {
    /**
     * Unlike the receiver implementation's app credentials, this takes a user authorization on
     * each call.
     */
    suspend fun execute(
        userAuthorization: Authorization.User,
        request: StartSenderKeyExchangeService.Request
    ): Response<StartSenderKeyExchangeService.Data>

    public data class Data(
        @SerializedName("receiverPublicKey")
        val receiverPublicKey: String,
    )

    /**
     * transferId defaults to null, so callers may omit it.
     */
    public data class Request(
        @SerializedName("senderPublicKey")
        val senderPublicKey: String,
        @SerializedName("transferId")
        val transferId: String? = null,
    )
}
