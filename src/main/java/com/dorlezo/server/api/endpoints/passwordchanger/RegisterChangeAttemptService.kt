/*
 * Defines the report of one password change attempt: its outcome, an optional error type, domain,
 * version and platform. Unlike the upload-link call, execute takes no user authorization and
 * returns Response<Unit>, so no data comes back.
 */
package com.dorlezo.server.api.endpoints.passwordchanger

import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface RegisterChangeAttemptService {

    suspend fun execute(
        request: Request
    ): Response<Unit>

    /**
     * errorType defaults to null so a successful attempt can leave it out. Nothing here requires
     * it when success is false.
     */
    data class Request(
        @SerializedName("success")
        val success: Boolean,

        @SerializedName("errorType")
        val errorType: String? = null,

        @SerializedName("domain")
        val domain: String,

        @SerializedName("version")
        val version: String,

        @SerializedName("platform")
        val platform: Platform
    ) {
        enum class Platform(override val key: String) : KeyedEnum {
            SERVER_IPHONE("server_iphone"),

            SERVER_SAFARI("server_safari"),

            SERVER_IPAD("server_ipad"),

            SERVER_STANDALONE("server_standalone"),

            SERVER_ANDROID("server_android"),

            SERVER_IPOD("server_ipod")
        }
    }
}
