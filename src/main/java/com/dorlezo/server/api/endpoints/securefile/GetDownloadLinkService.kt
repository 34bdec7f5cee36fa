package com.dorlezo.server.api.endpoints.securefile

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface GetDownloadLinkService {
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Data>

    /**
     * The key that GetUploadLink gave the file, kept in its SecureFileInfo as its download key.
     */
    data class Request(
        @SerializedName("key") val key: String
    )

    data class Data(
        @SerializedName("url") val url: String
    )
}
