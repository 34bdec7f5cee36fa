package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.TunnelUuidNotFoundException

/**
 * Built for "tunnel_uuid_not_found". The request id and the description are passed on; the others may be null.
 */
internal object TunnelUuidNotFoundExceptionFactory : (String?, Throwable?, String, String?) -> TunnelUuidNotFoundException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): TunnelUuidNotFoundException = TunnelUuidNotFoundException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
