/*
 * Declares how a user's master-password data is downloaded: an outer wrapper, read through Gson
 * field names, holds a nested payload, an OTP status and a timestamp.
 */
package com.dorlezo.server.api.endpoints.sync

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.account.SharingKeys
import com.dorlezo.server.api.time.InstantEpochMilli
import com.google.gson.annotations.SerializedName

interface MasterPasswordDownloadService {

    suspend fun execute(userAuthorization: Authorization.User): Response<Data>

    data class Data(
        @SerializedName("data")
        val data: Data,
        @SerializedName("otpStatus")
        val otpStatus: OtpStatus,
        @SerializedName("timestamp")
        val timestamp: InstantEpochMilli
    ) {
        data class Data(
            @SerializedName("sharingKeys")
            val sharingKeys: SharingKeys,
            @SerializedName("transactions")
            val transactions: List<SyncDownloadTransaction>
        )

        // Each constant carries its JSON string as key, such as newDevice for NEWDEVICE.
        enum class OtpStatus(override val key: String) : KeyedEnum {
            NEWDEVICE("newDevice"),
            DISABLED("disabled"),
            LOGIN("login")
        }
    }
}
