package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.ClientIdentifierNotFoundException

/**
 * Built for "client_identifier_not_found". errorCode becomes the exception's code. A null message,
 * cause or description is passed on as null.
 */
internal object ClientIdentifierNotFoundExceptionFactory : (String?, Throwable?, String, String?) -> ClientIdentifierNotFoundException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): ClientIdentifierNotFoundException = ClientIdentifierNotFoundException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
