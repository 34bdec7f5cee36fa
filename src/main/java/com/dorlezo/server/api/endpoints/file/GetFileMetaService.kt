/*
 * Declares the user-authorized file metadata call: the request sends a string-keyed map of Double
 * values under "files", and the response returns a string-keyed map of FileInfo under "fileInfos",
 * with JSON names fixed by the SerializedName annotations.
 */
package com.dorlezo.server.api.endpoints.file

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface GetFileMetaService {

    suspend fun execute(
        userAuthorization: Authorization.User,
        request: Request
    ): Response<Data>

    data class Request(
        @SerializedName("files")
        val files: Map<String, Double>
    )

    data class Data(
        @SerializedName("fileInfos")
        val fileInfos: Map<String, FileInfo>
    ) {
        // Only status has no default; the other four fields default to null when built in Kotlin.
        data class FileInfo(
            @SerializedName("signature")
            val signature: String? = null,
            @SerializedName("url")
            val url: String? = null,
            @SerializedName("key")
            val key: String? = null,
            @SerializedName("status")
            val status: Status,
            @SerializedName("revision")
            val revision: Double? = null
        ) {
            /**
             * Each constant's key is its JSON string, exposed through KeyedEnum.
             */
            enum class Status(override val key: String) : KeyedEnum {
                UNKNOWN_REVISION("unknown_revision"),
                UNSPECIFIED_ERROR("unspecified_error"),
                NOT_UPDATED("not_updated"),
                NOT_FOUND("not_found"),
                UPDATE_AVAILABLE("update_available");
            }
        }
    }
}
