package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainConfigurationS3EmptyException

/**
 * Built for "domain_configuration_s3_empty". The non-null errorCode is kept as code, so the
 * exception always carries the server's error code.
 */
internal object DomainConfigurationS3EmptyExceptionFactory : (String?, Throwable?, String, String?) -> DomainConfigurationS3EmptyException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): DomainConfigurationS3EmptyException = DomainConfigurationS3EmptyException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
