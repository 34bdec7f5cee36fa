/*
 * Declares a user-authorized call with no request body whose Data holds at most one transfer.
 * transfer defaults to null; otherwise it names a transfer id and its receiver.
 */
package com.dorlezo.server.api.endpoints.secrettransfer

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface GetKeyExchangeTransferInfoService {
    suspend fun execute(userAuthorization: Authorization.User): Response<Data>

    /**
     * The transfer that another device of the account started, if any.
     */
    data class Data(
        @SerializedName("transfer") val transfer: Transfer? = null
    ) {
        data class Transfer(
            @SerializedName("transferId") val transferId: String,
            @SerializedName("receiver") val receiver: Receiver
        )

        // The receiver is identified by a hashed public key, and deviceName may be absent.
        data class Receiver(
            @SerializedName("hashedPublicKey") val hashedPublicKey: String,
            @SerializedName("deviceName") val deviceName: String? = null
        )
    }
}
