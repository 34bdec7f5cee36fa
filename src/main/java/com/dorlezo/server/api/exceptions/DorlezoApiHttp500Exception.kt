/*
 * Abstract base for API errors reported as HTTP 500, giving its subclasses the status code 500 and
 * the message "Internal Server Error".
 */
package com.dorlezo.server.api.exceptions

import java.net.HttpURLConnection

/**
 * [DorlezoApiHttpException] for [HttpURLConnection.HTTP_INTERNAL_ERROR] (code 500).
 */
abstract class DorlezoApiHttp500Exception(message: String? = null, cause: Throwable? = null) :
    DorlezoApiHttpException(message, cause) {
    override val httpStatusCode: Int = HttpURLConnection.HTTP_INTERNAL_ERROR
    override val httpStatusMessage: String = "Internal Server Error"
}
