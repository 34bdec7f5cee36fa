/*
 * Sets httpStatusCode to 400 and httpStatusMessage to Bad Request for its subclasses unless one
 * overrides them again; DorlezoApiHttp400BusinessException builds on it.
 */
package com.dorlezo.server.api.exceptions

import java.net.HttpURLConnection

/**
 * [DorlezoApiHttpException] for [HttpURLConnection.HTTP_BAD_REQUEST] (code 400).
 */
abstract class DorlezoApiHttp400Exception(message: String? = null, cause: Throwable? = null) :
    DorlezoApiHttpException(message, cause) {
    override val httpStatusCode: Int = HttpURLConnection.HTTP_BAD_REQUEST
    override val httpStatusMessage: String = "Bad Request"
}
