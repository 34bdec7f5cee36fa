/*
 * Declares the contract for starting a secret transfer: execute takes a Request with the transfer
 * type and id and returns a Response carrying Data, and SerializedName fixes each JSON field name.
 */
package com.dorlezo.server.api.endpoints.secrettransfer

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface StartTransferService {

    /**
     * Endpoint works regardless of user connection
     * @param request Mandatory param for this endpoint
     */
    suspend fun execute(
        request: Request
    ): Response<Data>

    data class Request(
        @SerializedName("transferType")
        val transferType: TransferType,
        @SerializedName("transferId")
        val transferId: String
    )

    /**
     * senderPublicKey is nullable and defaults to null, while encryptedData and nonce are non-null
     * and have no defaults.
     */
    data class Data(
        @SerializedName("senderPublicKey")
        val senderPublicKey: String? = null,
        @SerializedName("encryptedData")
        val encryptedData: String,
        @SerializedName("nonce")
        val nonce: String
    )
}
