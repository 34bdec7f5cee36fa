package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainConfigurationNotFoundException

/**
 * Built for "domain_configuration_not_found". errorCode maps to code, and message, cause and
 * description are forwarded as given, nulls included.
 */
internal object DomainConfigurationNotFoundExceptionFactory : (String?, Throwable?, String, String?) -> DomainConfigurationNotFoundException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): DomainConfigurationNotFoundException = DomainConfigurationNotFoundException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
