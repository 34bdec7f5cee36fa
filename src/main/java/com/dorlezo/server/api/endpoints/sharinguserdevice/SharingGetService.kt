/*
 * Declares a suspend call that asks for sharing data by id and returns a SharingServerResponse.
 * The four id lists, for item groups, items, user groups and collections, each default to null, so
 * a caller fills only the kinds it wants.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.pattern.UuidFormat
import com.google.gson.annotations.SerializedName

interface SharingGetService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<SharingServerResponse>

    /**
     * The groups and items to fetch, by id.
     */
    data class Request(
        @SerializedName("itemGroupIds") val itemGroupIds: List<UuidFormat>? = null,
        @SerializedName("itemIds") val itemIds: List<UuidFormat>? = null,
        @SerializedName("userGroupIds") val userGroupIds: List<UuidFormat>? = null,
        @SerializedName("collectionIds") val collectionIds: List<UuidFormat>? = null
    )
}
