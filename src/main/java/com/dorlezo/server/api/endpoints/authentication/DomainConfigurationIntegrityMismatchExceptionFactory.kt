package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainConfigurationIntegrityMismatchException

/**
 * Built for "domain_configuration_integrity_mismatch". It is a stateless object, so the single
 * shared instance serves every failing call.
 */
internal object DomainConfigurationIntegrityMismatchExceptionFactory : (String?, Throwable?, String, String?) -> DomainConfigurationIntegrityMismatchException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): DomainConfigurationIntegrityMismatchException = DomainConfigurationIntegrityMismatchException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
