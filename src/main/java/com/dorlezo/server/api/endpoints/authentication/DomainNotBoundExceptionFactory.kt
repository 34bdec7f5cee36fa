package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainNotBoundException

/**
 * Built for "domain_not_bound". The request id and the description are passed on; the others may be null.
 */
internal object DomainNotBoundExceptionFactory : (String?, Throwable?, String, String?) -> DomainNotBoundException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): DomainNotBoundException = DomainNotBoundException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
