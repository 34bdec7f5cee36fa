package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.UserDoesNotHaveSsoStatusException

/**
 * Built for "user_does_not_have_sso_status". The request id and the description are passed on; the others may be null.
 */
internal object UserDoesNotHaveSsoStatusExceptionFactory : (String?, Throwable?, String, String?) -> UserDoesNotHaveSsoStatusException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): UserDoesNotHaveSsoStatusException = UserDoesNotHaveSsoStatusException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
