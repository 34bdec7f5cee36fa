/*
 * Declares the request and response shapes for getting upload links: a list of file names goes in,
 * and a list of per-file entries plus one url and one acl string for the whole batch come back,
 * each field bound to its JSON name by Gson.
 */
package com.dorlezo.server.api.endpoints.passwordchanger

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface GetDumpUploadLinkService {

    suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<Data>

    data class Request(
        @SerializedName("files")
        val files: List<String>
    )

    data class Data(
        @SerializedName("files")
        val files: List<File>,

        @SerializedName("acl")
        val acl: String,

        @SerializedName("url")
        val url: String
    ) {
        // One entry per returned file, holding its own key and header map next to the file name it
        // was returned for.
        data class File(
            @SerializedName("file")
            val file: String,

            @SerializedName("uploadHeaders")
            val uploadHeaders: Map<String, String>,

            @SerializedName("key")
            val key: String,
        )
    }
}
