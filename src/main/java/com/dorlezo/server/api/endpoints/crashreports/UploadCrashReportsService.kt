/*
 * Declares the contract for uploading one crash report file, with an optional file name, and
 * getting back a response with no body.
 */
package com.dorlezo.server.api.endpoints.crashreports

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface UploadCrashReportsService {
    suspend fun execute(request: Request): Response<Unit>

    data class Request(
        @SerializedName("file")
        val file: String,
        @SerializedName("filename")
        val filename: String? = null
    )
}
