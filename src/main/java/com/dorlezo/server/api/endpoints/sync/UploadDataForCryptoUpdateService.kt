/*
 * Declares the upload of a batch of sync transactions tied to a cryptography update, with a
 * Gson-mapped request answered by a SyncUpdateResult.
 */
package com.dorlezo.server.api.endpoints.sync

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.account.SharingKeys
import com.dorlezo.server.api.endpoints.authentication.RemoteKey
import com.dorlezo.server.api.time.InstantEpochMilli
import com.google.gson.annotations.SerializedName

/**
 * Upload a batch of transactions required for a cryptography update.
 */
interface UploadDataForCryptoUpdateService {
    suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<SyncUpdateResult>

    /**
     * Unlike the plain content upload, sharingKeys must be present here, while remoteKeys may be
     * left out and then defaults to null.
     */
    data class Request(
        @SerializedName("remoteKeys") val remoteKeys: List<RemoteKey>? = null,
        @SerializedName("sharingKeys") val sharingKeys: SharingKeys,
        @SerializedName("transactions") val transactions: List<SyncUploadTransaction>,
        @SerializedName("timestamp") val timestamp: InstantEpochMilli
    )
}
