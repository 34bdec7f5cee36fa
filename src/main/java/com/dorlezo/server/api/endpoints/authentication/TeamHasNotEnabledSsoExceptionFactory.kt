package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.TeamHasNotEnabledSsoException

/**
 * Built for "team_has_not_enabled_sso". The request id and the description are passed on; the others may be null.
 */
internal object TeamHasNotEnabledSsoExceptionFactory : (String?, Throwable?, String, String?) -> TeamHasNotEnabledSsoException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): TeamHasNotEnabledSsoException = TeamHasNotEnabledSsoException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
