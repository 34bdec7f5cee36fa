/*
 * Declares a suspend call that sends a collection UUID, its revision and a required list of item
 * groups with the user's authorization, and returns a CollectionServiceResponse.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.pattern.UuidFormat
import com.google.gson.annotations.SerializedName

interface AddItemGroupsToCollectionService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<CollectionServiceResponse>

    /**
     * Each item group gets the collection as a member, with the group key encrypted for it.
     */
    data class Request(
        @SerializedName("collectionUUID") val collectionUUID: UuidFormat,
        @SerializedName("revision") val revision: Long,
        @SerializedName("itemGroups") val itemGroups: List<ItemGroup>
    ) {
        // Each entry carries its own itemGroupRevision, kept apart from the collection's revision
        // in Request. It also holds the group key and both the propose and accept signatures, all
        // as strings.
        data class ItemGroup(
            @SerializedName("uuid") val uuid: UuidFormat,
            @SerializedName("itemGroupRevision") val itemGroupRevision: Long,
            @SerializedName("itemGroupKey") val itemGroupKey: String,
            @SerializedName("proposeSignature") val proposeSignature: String,
            @SerializedName("acceptSignature") val acceptSignature: String
        )
    }
}
