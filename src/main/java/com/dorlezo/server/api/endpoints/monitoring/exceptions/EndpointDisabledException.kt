/*
 * A client-side exception for the error code "endpoint_disabled", carrying the request id and the
 * server's error message on top of the HTTP 400 business base class.
 */
package com.dorlezo.server.api.endpoints.monitoring.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class EndpointDisabledException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {

    /**
     * Fixed on every instance, whatever message or cause the constructor gets.
     */
    override val errorCode: String
        get() = "endpoint_disabled"
}
