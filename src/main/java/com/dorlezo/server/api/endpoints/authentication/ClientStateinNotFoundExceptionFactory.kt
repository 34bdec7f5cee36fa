package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.ClientStateinNotFoundException

/**
 * Built for "client_statein_not_found". Its function type lets it sit as a value in the execute
 * error map.
 */
internal object ClientStateinNotFoundExceptionFactory : (String?, Throwable?, String, String?) -> ClientStateinNotFoundException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): ClientStateinNotFoundException = ClientStateinNotFoundException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
