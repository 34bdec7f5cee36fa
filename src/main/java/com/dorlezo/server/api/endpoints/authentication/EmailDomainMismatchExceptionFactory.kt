package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.EmailDomainMismatchException

/**
 * Built for "email_domain_mismatch". The request id and the description are passed on; the others may be null.
 */
internal object EmailDomainMismatchExceptionFactory : (String?, Throwable?, String, String?) -> EmailDomainMismatchException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): EmailDomainMismatchException = EmailDomainMismatchException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
