/*
 * Defines the common shape of HTTP error exceptions: status code and text, optional server error
 * fields and a request id, plus a Gson-mapped response body type that holds a list of errors.
 */
package com.dorlezo.server.api.exceptions

import com.google.gson.annotations.SerializedName

/**
 * Abstract [DorlezoApiException] for HTTP error status codes returned by the server.
 */
abstract class DorlezoApiHttpException(message: String? = null, cause: Throwable? = null) :
    DorlezoApiException(message, cause) {
    abstract val errorMessage: String?
    abstract val errorType: String?
    abstract val errorCode: String?

    abstract val httpStatusCode: Int

    abstract val httpStatusMessage: String

    /**
     * Nullable here, though each factory function takes a non-null one; the 504 subclass leaves it
     * null.
     */
    abstract val requestId: String?

    data class Response(
        @SerializedName("errors") val errors: List<Error>,
        @SerializedName("requestId") val requestId: String
    ) {
        /**
         * First error of the response, if any.
         */
        val error: Error?
            get() = errors.firstOrNull()

        data class Error(
            @SerializedName("type") val type: String,
            @SerializedName("code") val code: String?,
            @SerializedName("message") val message: String?
        )
    }
}
