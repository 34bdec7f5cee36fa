package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainIdpMetadataNotConfiguredException

/**
 * Built for "domain_idp_metadata_not_configured". errorCode becomes code. Null message, cause or
 * description are kept as null.
 */
internal object DomainIdpMetadataNotConfiguredExceptionFactory : (String?, Throwable?, String, String?) -> DomainIdpMetadataNotConfiguredException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): DomainIdpMetadataNotConfiguredException = DomainIdpMetadataNotConfiguredException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
