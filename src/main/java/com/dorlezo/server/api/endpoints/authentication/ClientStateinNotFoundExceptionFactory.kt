package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.ClientStateinNotFoundException

/**
 * Built for "client_statein_not_found". The request id and the description are passed on; the others may be null.
 */
internal object ClientStateinNotFoundExceptionFactory : (String?, Throwable?, String, String?) -> ClientStateinNotFoundException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): ClientStateinNotFoundException = ClientStateinNotFoundException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
