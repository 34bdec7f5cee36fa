/*
 * Declares one suspending operation that takes an authenticated user plus a Gson-mapped request
 * and returns a CollectionServiceResponse wrapped in Response.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.pattern.UuidFormat
import com.google.gson.annotations.SerializedName

interface AcceptCollectionService {

    /**
     * Being suspend, this can only be called from a coroutine or another suspend function.
     */
    suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<CollectionServiceResponse>

    /**
     * Gson maps the JSON keys collectionUUID and userGroupUUID onto the renamed fields;
     * userGroupId alone may be null.
     */
    data class Request(
        @SerializedName("collectionUUID")
        val collectionId: UuidFormat,
        @SerializedName("userGroupUUID")
        val userGroupId: UuidFormat? = null,
        @SerializedName("revision")
        val revision: Long,
        @SerializedName("acceptSignature")
        val acceptSignature: String
    )
}
