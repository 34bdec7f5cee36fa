package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException

/**
 * Built for "endpoint_disabled". The request id and the description are passed on; the others may be null.
 */
internal object EndpointDisabledExceptionFactory : (String?, Throwable?, String, String?) -> EndpointDisabledException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): EndpointDisabledException = EndpointDisabledException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
