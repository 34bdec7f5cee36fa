/*
 * Declares the contract for committing a secure file. A Request carries the file-info id and a key
 * and is sent under a user authorization, and the returned Data holds a Quota; each JSON name
 * matches its Kotlin property.
 */
package com.dorlezo.server.api.endpoints.securefile

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface CommitSecureFileService {
    data class Request(
        @SerializedName("secureFileInfoId")
        val secureFileInfoId: String,
        @SerializedName("key")
        val key: String
    )

    data class Data(
        @SerializedName("quota")
        val quota: Quota
    )

    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Data>
}
