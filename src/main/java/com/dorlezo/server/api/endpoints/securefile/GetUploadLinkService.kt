package com.dorlezo.server.api.endpoints.securefile

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface GetUploadLinkService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Data>

    /**
     * Room for a file of the given size; commit it with CommitSecureFile once uploaded.
     */
    data class Request(
        @SerializedName("contentLength") val contentLength: Long,
        @SerializedName("secureFileInfoId") val secureFileInfoId: String
    )

    data class Data(
        @SerializedName("url") val url: String,
        @SerializedName("key") val key: String,
        @SerializedName("quota") val quota: Quota
    )
}
