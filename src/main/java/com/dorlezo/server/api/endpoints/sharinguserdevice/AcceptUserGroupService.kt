/*
 * Declares a suspend call that sends a group id, a revision and an acceptSignature string with the
 * user's authorization. It returns a SharingServerResponse, and none of the request's fields may
 * be null.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.pattern.UuidFormat
import com.google.gson.annotations.SerializedName

interface AcceptUserGroupService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<SharingServerResponse>

    data class Request(
        @SerializedName("groupId") val groupId: UuidFormat,
        @SerializedName("revision") val revision: Long,
        @SerializedName("acceptSignature") val acceptSignature: String
    )
}
