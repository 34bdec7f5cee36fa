package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainNotBoundException

/**
 * Built for "domain_not_bound". It has no state, so one shared instance handles every error of
 * this code.
 */
internal object DomainNotBoundExceptionFactory : (String?, Throwable?, String, String?) -> DomainNotBoundException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): DomainNotBoundException = DomainNotBoundException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
