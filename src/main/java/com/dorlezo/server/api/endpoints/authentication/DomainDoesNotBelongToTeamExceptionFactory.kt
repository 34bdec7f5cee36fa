package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainDoesNotBelongToTeamException

/**
 * Built for "domain_does_not_belong_to_team". The argument order follows the map's function type:
 * message, cause, errorCode, description.
 */
internal object DomainDoesNotBelongToTeamExceptionFactory : (String?, Throwable?, String, String?) -> DomainDoesNotBelongToTeamException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): DomainDoesNotBelongToTeamException = DomainDoesNotBelongToTeamException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
