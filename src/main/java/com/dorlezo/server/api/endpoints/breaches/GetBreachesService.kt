/*
 * Declares a user-authorized call for incremental breach sync. The app sends the revision it
 * already holds, and the answer brings a newer revision, the breaches after it and, optionally,
 * names of files to fetch. Store Data.revision and send it in the next Request, so that each call
 * returns only what came after.
 */
package com.dorlezo.server.api.endpoints.breaches

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface GetBreachesService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Data>

    /**
     * The revision of the breaches that the app already holds; the server answers what came after.
     */
    data class Request(
        @SerializedName("revision") val revision: Long
    )

    /**
     * filesToDownload defaults to null and may arrive absent rather than as an empty list, so
     * readers must handle both.
     */
    data class Data(
        @SerializedName("revision") val revision: Long,
        @SerializedName("latestBreaches") val latestBreaches: List<LatestBreache>,
        @SerializedName("filesToDownload") val filesToDownload: List<String>? = null
    ) {
        // Every field is nullable with a null default, so a breach may arrive only partly filled.
        // breachCreationDate and lastModificationRevision are typed Double, unlike the Long
        // revision in Data, so convert them before comparing.
        data class LatestBreache(
            @SerializedName("id") val id: String? = null,
            @SerializedName("breachModelVersion") val breachModelVersion: Double? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("domains") val domains: List<String>? = null,
            @SerializedName("eventDate") val eventDate: String? = null,
            @SerializedName("announcedDate") val announcedDate: String? = null,
            @SerializedName("leakedData") val leakedData: List<String>? = null,
            @SerializedName("sensitiveDomain") val sensitiveDomain: Boolean? = null,
            @SerializedName("criticality") val criticality: Double? = null,
            @SerializedName("restrictedArea") val restrictedArea: List<String>? = null,
            @SerializedName("relatedLinks") val relatedLinks: List<String>? = null,
            @SerializedName("template") val template: String? = null,
            @SerializedName("status") val status: Status? = null,
            @SerializedName("breachCreationDate") val breachCreationDate: Double? = null,
            @SerializedName("lastModificationRevision") val lastModificationRevision: Double? = null
        ) {
            /**
             * An entry in latestBreaches may carry DELETED, so code applying the list must handle
             * removals as well as new or changed breaches.
             */
            enum class Status(override val key: String) : KeyedEnum {
                LIVE("live"),
                STAGING("staging"),
                DELETED("deleted")
            }
        }
    }
}
