/*
 * Declares the user-authorized contract for completing a secret transfer, with a request body
 * serialized by Gson.
 */
package com.dorlezo.server.api.endpoints.secrettransfer

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface CompleteTransferService {
  suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Unit>

  data class Request(
    @SerializedName("transfer") val transfer: Transfer
  ) {
    // publicKey is the only optional field and defaults to null; @SerializedName fixes each JSON
    // key, so renaming a property leaves the wire format unchanged.
    data class Transfer(
      @SerializedName("encryptedData") val encryptedData: String,
      @SerializedName("transferType") val transferType: TransferType,
      @SerializedName("publicKey") val publicKey: String? = null,
      @SerializedName("transferId") val transferId: String,
      @SerializedName("nonce") val nonce: String
    )
  }
}
