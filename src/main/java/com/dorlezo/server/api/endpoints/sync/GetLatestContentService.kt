/*
 * Declares a suspend sync call: with a user's authorization, a Request holding a timestamp and
 * known transaction ids goes in, and a Response of Data comes out. JSON keys come from Gson
 * @SerializedName, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.dorlezo.server.api.endpoints.sync

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.time.InstantEpochMilli
import com.google.gson.annotations.SerializedName

interface GetLatestContentService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Data>

    /**
     * What the device holds: the time of its last sync and the transactions it already has.
     */
    data class Request(
        @SerializedName("timestamp") val timestamp: InstantEpochMilli,
        @SerializedName("transactions") val transactions: List<String>,
        @SerializedName("needsKeys") val needsKeys: Boolean,
        @SerializedName("teamAdminGroups") val teamAdminGroups: Boolean
    )

    /**
     * The transactions since then, the summary of all that the vault holds, and the sharing keys.
     */
    data class Data(
        @SerializedName("timestamp") val timestamp: InstantEpochMilli,
        @SerializedName("transactions") val transactions: List<SyncDownloadTransaction>,
        @SerializedName("summary") val summary: Map<String, Map<String, Long>>,
        @SerializedName("fullBackup") val fullBackup: FullBackup? = null,
        @SerializedName("sharing2") val sharing: Sharing? = null,
        @SerializedName("keys") val keys: Keys? = null
    ) {
        // Both parts are nullable and default to null, so either may be absent.
        data class FullBackup(
            @SerializedName("transactions") val transactions: List<String>? = null,
            @SerializedName("content") val content: String? = null
        )

        // Serialized under the key sharing2, not sharing; collections is nullable with a null
        // default, while the other three lists are required.
        data class Sharing(
            @SerializedName("itemGroups") val itemGroups: List<Version>,
            @SerializedName("items") val items: List<Version>,
            @SerializedName("userGroups") val userGroups: List<Version>,
            @SerializedName("collections") val collections: List<Version>? = null
        )

        // Pairs an id with a Long revision; the same shape serves itemGroups, items, userGroups
        // and collections.
        data class Version(
            @SerializedName("id") val id: String,
            @SerializedName("revision") val revision: Long
        )

        // Holds publicKey and privateKey as strings; both are non-null whenever keys itself is
        // present.
        data class Keys(
            @SerializedName("publicKey") val publicKey: String,
            @SerializedName("privateKey") val privateKey: String
        )
    }
}
