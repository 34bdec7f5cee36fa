package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.TunnelUuidNotFoundException

/**
 * Built for "tunnel_uuid_not_found". errorCode becomes code. Null message, cause or description
 * are kept as null.
 */
internal object TunnelUuidNotFoundExceptionFactory : (String?, Throwable?, String, String?) -> TunnelUuidNotFoundException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): TunnelUuidNotFoundException = TunnelUuidNotFoundException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
