package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.TeamHasNotEnabledSsoException

/**
 * Built for "team_has_not_enabled_sso". Its function type lets execute invoke it straight from the
 * map.
 */
internal object TeamHasNotEnabledSsoExceptionFactory : (String?, Throwable?, String, String?) -> TeamHasNotEnabledSsoException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): TeamHasNotEnabledSsoException = TeamHasNotEnabledSsoException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
