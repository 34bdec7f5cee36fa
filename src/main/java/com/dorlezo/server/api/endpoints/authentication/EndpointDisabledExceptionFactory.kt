package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException

/**
 * Built for "endpoint_disabled". The non-null errorCode is kept as code, and the nullable fields
 * pass through unchanged.
 */
internal object EndpointDisabledExceptionFactory : (String?, Throwable?, String, String?) -> EndpointDisabledException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): EndpointDisabledException = EndpointDisabledException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
