/*
 * Declares the contract for uploading items and sharing keys while the master password changes,
 * returning a SyncUpdateResult wrapped in Response. The caller passes the user's authorization and
 * a Request. The Gson field names on Request and its nested types fix the JSON keys of the body.
 */
package com.dorlezo.server.api.endpoints.sync

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.account.SharingKeys
import com.dorlezo.server.api.endpoints.authentication.AuthSecurityType
import com.dorlezo.server.api.endpoints.authentication.RemoteKey
import com.dorlezo.server.api.time.InstantEpochMilli
import com.google.gson.annotations.SerializedName

interface UploadDataForMasterPasswordChangeService {
  /**
   * Uploads items and sharing keys when the user is changing the master password.
   */
  suspend fun execute(
    userAuthorization: Authorization.User,
    request: Request,
  ): Response<SyncUpdateResult>

  /**
   * sharingKeys, transactions and timestamp have non-null types and no default, so a Request
   * cannot be built in Kotlin without them. Every other field may be left null.
   */
  data class Request(
    @SerializedName("remoteKeys") val remoteKeys: List<RemoteKey>? = null,
    @SerializedName("uploadReason") val uploadReason: UploadReason? = null,
    @SerializedName("sharingKeys") val sharingKeys: SharingKeys,
    @SerializedName("updateVerification")
    val updateVerification: UpdateVerification? = null,
    @SerializedName("transactions") val transactions: List<SyncUploadTransaction>,
    @SerializedName("authTicket") val authTicket: String? = null,
    @SerializedName("timestamp") val timestamp: InstantEpochMilli,
  ) {
    // Only type is required; serverKey and ssoServerKey are optional strings.
    data class UpdateVerification(
      @SerializedName("serverKey") val serverKey: String? = null,
      @SerializedName("type")
      val type: AuthSecurityType,
      @SerializedName("ssoServerKey")
      val ssoServerKey: String? = null,
    )

    // Each constant exposes its wire string as the KeyedEnum key.
    enum class UploadReason(override val key: String) : KeyedEnum {
      COMPLETE_ACCOUNT_RECOVERY("complete_account_recovery"),
      MASTER_PASSWORD_MOBILE_RESET("master_password_mobile_reset")
    }
  }
}
