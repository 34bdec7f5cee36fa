package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException

/**
 * Built for "internal_error". errorCode becomes code, and null message, cause or description are
 * forwarded as given.
 */
internal object InternalErrorExceptionFactory : (String?, Throwable?, String, String?) -> InternalErrorException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): InternalErrorException = InternalErrorException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
