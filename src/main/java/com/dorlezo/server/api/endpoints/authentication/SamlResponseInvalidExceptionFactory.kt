package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.SamlResponseInvalidException

/**
 * Built for "saml_response_invalid". errorCode becomes code. A null cause or description stays
 * null.
 */
internal object SamlResponseInvalidExceptionFactory : (String?, Throwable?, String, String?) -> SamlResponseInvalidException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): SamlResponseInvalidException = SamlResponseInvalidException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
