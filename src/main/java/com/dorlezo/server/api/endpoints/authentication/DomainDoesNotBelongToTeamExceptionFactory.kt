package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.DomainDoesNotBelongToTeamException

/**
 * Built for "domain_does_not_belong_to_team". The request id and the description are passed on; the others may be null.
 */
internal object DomainDoesNotBelongToTeamExceptionFactory : (String?, Throwable?, String, String?) -> DomainDoesNotBelongToTeamException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): DomainDoesNotBelongToTeamException = DomainDoesNotBelongToTeamException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
