package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainIdpMetadataNotConfiguredException

/**
 * Built for "domain_idp_metadata_not_configured". The request id and the description are passed on; the others may be null.
 */
internal object DomainIdpMetadataNotConfiguredExceptionFactory : (String?, Throwable?, String, String?) -> DomainIdpMetadataNotConfiguredException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): DomainIdpMetadataNotConfiguredException = DomainIdpMetadataNotConfiguredException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
