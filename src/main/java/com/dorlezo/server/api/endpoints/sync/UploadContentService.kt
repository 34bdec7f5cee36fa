/*
 * Declares the call for uploading a batch of sync transactions for a signed-in user; the request
 * and result are Gson-mapped, with JSON field names fixed by the SerializedName annotations.
 */
package com.dorlezo.server.api.endpoints.sync

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.account.SharingKeys
import com.dorlezo.server.api.time.InstantEpochMilli
import com.google.gson.annotations.SerializedName

/**
 * Upload a batch of transactions.
 */
interface UploadContentService {
    suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<Data>

    data class Request(
        @SerializedName("sharingKeys") val sharingKeys: SharingKeys? = null,
        @SerializedName("transactions") val transactions: List<SyncUploadTransaction>,
        @SerializedName("timestamp") val timestamp: InstantEpochMilli
    )

    /**
     * The summary is a two-level map, outer string keys to inner string keys, each ending in an
     * epoch-millisecond instant.
     */
    data class Data(
        @SerializedName("summary") val summary: Map<String, Map<String, InstantEpochMilli>>,
        @SerializedName("timestamp") val timestamp: InstantEpochMilli
    )
}
