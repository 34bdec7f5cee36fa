package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.InvalidEmailAddressException

/**
 * Built for "invalid_email_address". The request id and the description are passed on; the others may be null.
 */
internal object InvalidEmailAddressExceptionFactory : (String?, Throwable?, String, String?) -> InvalidEmailAddressException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): InvalidEmailAddressException = InvalidEmailAddressException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
