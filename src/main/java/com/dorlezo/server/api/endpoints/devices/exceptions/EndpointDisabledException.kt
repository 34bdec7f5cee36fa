/*
 * Defines the typed error for the "endpoint_disabled" code, adding a request id and optional
 * server error message to a 400 business exception.
 */
package com.dorlezo.server.api.endpoints.devices.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class EndpointDisabledException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(
        message = message,
        cause = cause
) {
    override val errorCode = "endpoint_disabled"
}
