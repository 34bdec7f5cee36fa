/*
 * Creates a user account through single sign-on by sending the request to the
 * "account/CreateUserWithSSO" endpoint with the shared API client. The client, app authorization
 * and time source are fixed when the object is built, and each call to execute passes them, along
 * with a table of error codes, to client.execute.
 */
package com.dorlezo.server.api.endpoints.account

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.account.exceptions.DomainNotValidForTeamException
import com.dorlezo.server.api.endpoints.account.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.account.exceptions.ExpiredVersionException
import com.dorlezo.server.api.endpoints.account.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.account.exceptions.InvalidSsoTokenException
import com.dorlezo.server.api.endpoints.account.exceptions.InvalidUserException
import com.dorlezo.server.api.endpoints.account.exceptions.NotAcceptedException
import com.dorlezo.server.api.endpoints.account.exceptions.TeamHasNotEnabledSsoException
import com.dorlezo.server.api.endpoints.account.exceptions.UnsupportedVersionException

/**
 * All three dependencies are public read-only properties, and no mutable state is kept between
 * calls.
 */
class CreateUserWithSSOServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime,
) : CreateUserWithSSOService {

    /**
     * The result is typed as CreateAccountResult and wrapped in Response.
     */
    override suspend fun execute(
        request: CreateUserWithSSOService.Request,
    ): Response<CreateAccountResult> {
        // Pairs each of the nine error-code strings with a constructor reference for its exception
        // type; the table is rebuilt on every call.
        val exceptions = mapOf(
            "domain_not_valid_for_team" to ::DomainNotValidForTeamException,
            "team_has_not_enabled_sso" to ::TeamHasNotEnabledSsoException,
            "unsupported_version" to ::UnsupportedVersionException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "expired_version" to ::ExpiredVersionException,
            "internal_error" to ::InternalErrorException,
            "invalid_sso_token" to ::InvalidSsoTokenException,
            "invalid_user" to ::InvalidUserException,
            "not_accepted" to ::NotAcceptedException
        )

        // The clock is read from DorlezoTime on every call rather than captured once. The call is
        // authorized with the app authorization alone.
        return client.execute(
            "account/CreateUserWithSSO",
            request,
            CreateAccountResult::class.java,
            exceptions,
            time.getClock(),
            appAuthorization
        )
    }
}
