package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.UserDoesNotHaveSsoStatusException

/**
 * Built for "user_does_not_have_sso_status". It is stateless, and each argument is copied into the
 * matching exception field.
 */
internal object UserDoesNotHaveSsoStatusExceptionFactory : (String?, Throwable?, String, String?) -> UserDoesNotHaveSsoStatusException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): UserDoesNotHaveSsoStatusException = UserDoesNotHaveSsoStatusException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
