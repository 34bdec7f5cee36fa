package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.EmailDomainMismatchException

/**
 * Built for "email_domain_mismatch". It matches the error map's function type so execute can call
 * it directly.
 */
internal object EmailDomainMismatchExceptionFactory : (String?, Throwable?, String, String?) -> EmailDomainMismatchException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): EmailDomainMismatchException = EmailDomainMismatchException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
