package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.SamlAssertionAudienceMismatchException

/**
 * Built for "saml_assertion_audience_mismatch". It takes arguments in the error map's order:
 * message, cause, errorCode, description.
 */
internal object SamlAssertionAudienceMismatchExceptionFactory : (String?, Throwable?, String, String?) -> SamlAssertionAudienceMismatchException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): SamlAssertionAudienceMismatchException = SamlAssertionAudienceMismatchException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
