package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainCheckInvalidException

/**
 * Built for "domain_check_invalid". The request id and the description are passed on; the others may be null.
 */
internal object DomainCheckInvalidExceptionFactory : (String?, Throwable?, String, String?) -> DomainCheckInvalidException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): DomainCheckInvalidException = DomainCheckInvalidException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
