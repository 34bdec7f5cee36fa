/*
 * Declares a suspend call that sends users and user groups for a collection given by UUID and
 * revision, and returns a CollectionServiceResponse.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.pattern.UuidFormat
import com.google.gson.annotations.SerializedName

interface InviteCollectionMembersService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<CollectionServiceResponse>

    /**
     * users reuses UserCollectionUpload, the shape CreateCollectionService takes; both lists
     * default to null.
     */
    data class Request(
        @SerializedName("collectionUUID") val collectionUUID: UuidFormat,
        @SerializedName("revision") val revision: Long,
        @SerializedName("users") val users: List<UserCollectionUpload>? = null,
        @SerializedName("userGroups") val userGroups: List<UserGroupCollectionInvite>? = null
    )
}
