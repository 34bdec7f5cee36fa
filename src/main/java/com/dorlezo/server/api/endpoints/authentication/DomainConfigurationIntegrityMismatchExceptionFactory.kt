package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainConfigurationIntegrityMismatchException

/**
 * Built for "domain_configuration_integrity_mismatch". The request id and the description are passed on; the others may be null.
 */
internal object DomainConfigurationIntegrityMismatchExceptionFactory : (String?, Throwable?, String, String?) -> DomainConfigurationIntegrityMismatchException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): DomainConfigurationIntegrityMismatchException = DomainConfigurationIntegrityMismatchException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
