/*
 * Exception for the endpoint_disabled error code. Callers must supply requestId and errorMessage,
 * while message and cause default to null.
 */
package com.dorlezo.server.api.endpoints.platforms.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

/**
 * This [DorlezoApiHttp400BusinessException] is thrown when:
 * The endpoint is disabled
 */
class EndpointDisabledException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String
        get() = "endpoint_disabled"
}
