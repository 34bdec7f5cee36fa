/*
 * Describes a request that reports how long a named test action took, with an optional type string
 * that defaults to null.
 */
package com.dorlezo.server.api.endpoints.monitoring

import com.dorlezo.server.api.Response
import com.dorlezo.server.api.StringFormat
import com.dorlezo.server.api.time.DurationMillis
import com.google.gson.annotations.SerializedName

interface ReportClientTestPerformanceService {
    suspend fun execute(request: Request): Response<Unit>

    data class Request(
        @SerializedName("actionDuration") val duration: DurationMillis,
        @SerializedName("action") val action: Action,
        @SerializedName("type") val type: String? = null,
    ) {

        data class Action(override val value: String) : StringFormat {
            companion object {
                /**
                 * Allows 5 to 40 letters, digits, underscores or hyphens. For example, "load_home"
                 * passes, and "abc" fails because it is too short.
                 */
                private const val pattern = "^[a-zA-Z0-9-_]{5,40}$"
                val regex: Regex
                    get() = pattern.toRegex()
            }

            /**
             * Throws IllegalArgumentException at construction on a mismatch, so every Action
             * instance holds a value that matches the pattern.
             */
            init {
                require(value.matches(regex)) {
                    "$value doesn't match $pattern"
                }
            }
        }
    }
}
