/*
 * Represents a 504 Gateway Timeout with a fixed status code and text and no server error details.
 */
package com.dorlezo.server.api.exceptions

import java.net.HttpURLConnection

/**
 * Exception for [HttpURLConnection.HTTP_GATEWAY_TIMEOUT] (code 504).
 */
class DorlezoApiHttp504Exception(message: String? = null, cause: Throwable? = null) :
    DorlezoApiHttpException(message, cause) {
    /**
     * Error fields and request id stay null; callers reading them must handle null.
     */
    override val errorMessage: String? = null
    override val errorType: String? = null
    override val errorCode: String? = null
    override val requestId: String? = null

    override val httpStatusCode: Int =
        HttpURLConnection.HTTP_GATEWAY_TIMEOUT
    override val httpStatusMessage: String = "Gateway Timeout"
}
