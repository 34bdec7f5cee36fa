/*
 * Defines the contract for uploading a user's sync transactions, with Gson field names fixed by
 * SerializedName so that renaming a Kotlin property leaves the JSON keys unchanged.
 */
package com.dorlezo.server.api.endpoints.sync

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.account.SharingKeys
import com.dorlezo.server.api.time.InstantEpochMilli
import com.google.gson.annotations.SerializedName

interface SyncUploadService {

    suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<Data>

    /**
     * sharingKeys defaults to null, so callers may omit it, while transactions and timestamp must
     * always be supplied.
     */
    data class Request(
        @SerializedName("sharingKeys")
        val sharingKeys: SharingKeys? = null,
        @SerializedName("transactions")
        val transactions: List<SyncUploadTransaction>,
        @SerializedName("timestamp")
        val timestamp: InstantEpochMilli
    )

    /**
     * The summary holds two levels of string keys, each inner key paired with an epoch-millisecond
     * instant.
     */
    data class Data(
        @SerializedName("summary")
        val summary: Map<String, Map<String, InstantEpochMilli>>,
        @SerializedName("timestamp")
        val timestamp: InstantEpochMilli
    )
}
