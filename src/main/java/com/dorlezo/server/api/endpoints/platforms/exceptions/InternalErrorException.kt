/*
 * Exception for the internal_error error code. Callers must supply requestId and errorMessage,
 * while message and cause default to null.
 */
package com.dorlezo.server.api.endpoints.platforms.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

/**
 * This [DorlezoApiHttp400BusinessException] is thrown when:
 * An internal error occurs
 */
class InternalErrorException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String
        get() = "internal_error"
}
