package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainCheckInvalidException

/**
 * Built for "domain_check_invalid". errorCode becomes code. The other three arguments may be null
 * and are not defaulted.
 */
internal object DomainCheckInvalidExceptionFactory : (String?, Throwable?, String, String?) -> DomainCheckInvalidException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): DomainCheckInvalidException = DomainCheckInvalidException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
