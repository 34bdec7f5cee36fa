package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.ClientIdentifierNotFoundException

/**
 * Built for "client_identifier_not_found". The request id and the description are passed on; the others may be null.
 */
internal object ClientIdentifierNotFoundExceptionFactory : (String?, Throwable?, String, String?) -> ClientIdentifierNotFoundException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): ClientIdentifierNotFoundException = ClientIdentifierNotFoundException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
