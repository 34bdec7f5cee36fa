package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainConfigurationS3EmptyException

/**
 * Built for "domain_configuration_s3_empty". The request id and the description are passed on; the others may be null.
 */
internal object DomainConfigurationS3EmptyExceptionFactory : (String?, Throwable?, String, String?) -> DomainConfigurationS3EmptyException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): DomainConfigurationS3EmptyException = DomainConfigurationS3EmptyException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
