package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.SamlAssertionAudienceMismatchException

/**
 * Built for "saml_assertion_audience_mismatch". The request id and the description are passed on; the others may be null.
 */
internal object SamlAssertionAudienceMismatchExceptionFactory : (String?, Throwable?, String, String?) -> SamlAssertionAudienceMismatchException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): SamlAssertionAudienceMismatchException = SamlAssertionAudienceMismatchException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
