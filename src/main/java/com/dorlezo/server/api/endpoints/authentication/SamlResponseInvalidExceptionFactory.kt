package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.SamlResponseInvalidException

/**
 * Built for "saml_response_invalid". The request id and the description are passed on; the others may be null.
 */
internal object SamlResponseInvalidExceptionFactory : (String?, Throwable?, String, String?) -> SamlResponseInvalidException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): SamlResponseInvalidException = SamlResponseInvalidException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
