package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.SamlResponseNoUserProfileException

/**
 * Built for "saml_response_no_user_profile". The request id and the description are passed on; the others may be null.
 */
internal object SamlResponseNoUserProfileExceptionFactory : (String?, Throwable?, String, String?) -> SamlResponseNoUserProfileException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): SamlResponseNoUserProfileException = SamlResponseNoUserProfileException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
