package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException

/**
 * Built for "internal_error". The request id and the description are passed on; the others may be null.
 */
internal object InternalErrorExceptionFactory : (String?, Throwable?, String, String?) -> InternalErrorException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): InternalErrorException = InternalErrorException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
