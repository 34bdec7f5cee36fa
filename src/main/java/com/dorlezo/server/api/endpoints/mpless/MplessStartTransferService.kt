/*
 * Defines how an mpless transfer is started. The request carries the cryptography settings and a
 * transfer id, and the reply carries encrypted data and a public key. SerializedName sets every
 * JSON field name for Gson.
 */
package com.dorlezo.server.api.endpoints.mpless

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface MplessStartTransferService {
    suspend fun execute(request: Request): Response<Data>

    data class Request(
        @SerializedName("cryptography")
        val cryptography: MplessCryptography,
        @SerializedName("transferId")
        val transferId: String
    )

    data class Data(
        @SerializedName("encryptedData")
        val encryptedData: String,
        @SerializedName("publicKey")
        val publicKey: String
    )
}
