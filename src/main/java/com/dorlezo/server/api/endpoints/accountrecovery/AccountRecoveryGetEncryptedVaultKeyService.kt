package com.dorlezo.server.api.endpoints.accountrecovery

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface AccountRecoveryGetEncryptedVaultKeyService {
    suspend fun execute(request: Request): Response<Data>

    /**
     * The auth ticket proves that the user passed a verification of the account's login.
     */
    data class Request(
        @SerializedName("login") val login: String,
        @SerializedName("authTicket") val authTicket: String
    )

    data class Data(
        @SerializedName("encryptedVaultKey") val encryptedVaultKey: String
    )
}
