/*
 * Exception for the internal_error code, though it extends DorlezoApiHttp400BusinessException. It
 * can be built from requestId and errorMessage alone.
 */
package com.dorlezo.server.api.endpoints.authenticator.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class InternalErrorException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String
        get() = "internal_error"
}
