package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainConfigurationNotFoundException

/**
 * Built for "domain_configuration_not_found". The request id and the description are passed on; the others may be null.
 */
internal object DomainConfigurationNotFoundExceptionFactory : (String?, Throwable?, String, String?) -> DomainConfigurationNotFoundException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): DomainConfigurationNotFoundException = DomainConfigurationNotFoundException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
