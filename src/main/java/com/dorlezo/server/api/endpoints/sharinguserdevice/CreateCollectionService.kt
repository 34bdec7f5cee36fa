/*
 * Declares a suspend call that sends a new collection's UUID, name and key pair, and returns a
 * CollectionServiceResponse. Users go in the upload shape, which needs a proposeSignature for each
 * user. users, userGroups and teamId default to null, so a collection can be described by its keys
 * alone.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.pattern.UuidFormat
import com.google.gson.annotations.SerializedName

interface CreateCollectionService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<CollectionServiceResponse>

    /**
     * A new collection with its key pair; the author is among the users, as admin.
     */
    data class Request(
        @SerializedName("collectionUUID") val collectionUUID: UuidFormat,
        @SerializedName("collectionName") val collectionName: String,
        @SerializedName("publicKey") val publicKey: String,
        @SerializedName("privateKey") val privateKey: String,
        @SerializedName("users") val users: List<UserCollectionUpload>? = null,
        @SerializedName("userGroups") val userGroups: List<UserGroupCollectionInvite>? = null,
        @SerializedName("teamId") val teamId: Long? = null
    )
}
