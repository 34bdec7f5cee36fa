/*
 * Declares the contract for deleting a secure file: the caller supplies a user authorization and
 * the file-info id, and receives Data holding a Quota.
 */
package com.dorlezo.server.api.endpoints.securefile

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface DeleteSecureFileService {
    data class Request(
        @SerializedName("secureFileInfoId")
        val secureFileInfoId: String
    )

    data class Data(
        @SerializedName("quota")
        val quota: Quota
    )

    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Data>
}
