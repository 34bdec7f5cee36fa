/*
 * Defines the contract for reporting a client log entry. A caller builds a Request from a domain,
 * an action and optional file and error details, then passes it to execute, which returns a
 * Response with no payload. SerializedName fixes the field names, and each enum constant carries
 * its key string through KeyedEnum.
 */
package com.dorlezo.server.api.endpoints.monitoring

import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface ReportClientLogService {
    suspend fun execute(request: Request): Response<Unit>

    data class Request(
        @SerializedName("domain") val domain: Domain,
        @SerializedName("action") val action: Action,
        @SerializedName("additionalData") val additionalData: AdditionalData? = null
    ) {
        // Optional on Request and null by default. When it is given, all three fields are
        // required.
        data class AdditionalData(
            @SerializedName("filename") val filename: Filename,
            @SerializedName("errorType") val errorType: ErrorType,
            @SerializedName("lineNumber") val lineNumber: Long
        ) {

            enum class Filename(override val key: String) : KeyedEnum {
                TEST_FILE("test_file"),
            }

            enum class ErrorType(override val key: String) : KeyedEnum {
                TEST_ERROR("test_error"),
            }
        }

        enum class Domain(override val key: String) : KeyedEnum {
            TESTING("Testing"),
        }

        enum class Action(override val key: String) : KeyedEnum {
            TEST("Test"),
        }
    }
}
