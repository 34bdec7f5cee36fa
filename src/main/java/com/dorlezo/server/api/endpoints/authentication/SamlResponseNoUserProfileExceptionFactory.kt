package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.SamlResponseNoUserProfileException

/**
 * Built for "saml_response_no_user_profile". As a single shared object it holds no state between
 * failing calls.
 */
internal object SamlResponseNoUserProfileExceptionFactory : (String?, Throwable?, String, String?) -> SamlResponseNoUserProfileException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): SamlResponseNoUserProfileException = SamlResponseNoUserProfileException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
