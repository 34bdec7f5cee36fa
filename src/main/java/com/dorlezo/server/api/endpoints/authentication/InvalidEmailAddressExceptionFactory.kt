package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.InvalidEmailAddressException

/**
 * Built for "invalid_email_address". errorCode becomes code. message, cause and description may
 * each be null.
 */
internal object InvalidEmailAddressExceptionFactory : (String?, Throwable?, String, String?) -> InvalidEmailAddressException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): InvalidEmailAddressException = InvalidEmailAddressException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
