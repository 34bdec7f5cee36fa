package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainNotFoundException

/**
 * Built for "domain_not_found". errorCode is stored as code, and nullable fields are forwarded
 * without defaults.
 */
internal object DomainNotFoundExceptionFactory : (String?, Throwable?, String, String?) -> DomainNotFoundException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): DomainNotFoundException = DomainNotFoundException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
