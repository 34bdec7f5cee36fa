/*
 * Exception for the endpoint_disabled error code, an HTTP 400 business error carrying the request
 * id and an optional error message.
 */
package com.dorlezo.server.api.endpoints.premium.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class EndpointDisabledException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode = "endpoint_disabled"
}
