package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainNotFoundException

/**
 * Built for "domain_not_found". The request id and the description are passed on; the others may be null.
 */
internal object DomainNotFoundExceptionFactory : (String?, Throwable?, String, String?) -> DomainNotFoundException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): DomainNotFoundException = DomainNotFoundException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
