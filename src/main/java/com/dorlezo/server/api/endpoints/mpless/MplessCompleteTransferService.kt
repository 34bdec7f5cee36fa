/*
 * Declares the call that completes a transfer for a signed-in user, sending encrypted data along
 * with the cryptography settings and public key needed to read it. The response carries no body,
 * so only success or a mapped error matters.
 */
package com.dorlezo.server.api.endpoints.mpless

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface MplessCompleteTransferService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Unit>

    /**
     * The SerializedName values fix the JSON field names, so renaming a property does not change
     * the wire format.
     */
    data class Request(
        @SerializedName("encryptedData")
        val encryptedData: String,
        @SerializedName("cryptography")
        val cryptography: MplessCryptography,
        @SerializedName("publicKey")
        val publicKey: String,
        @SerializedName("transferId")
        val transferId: String
    )
}
