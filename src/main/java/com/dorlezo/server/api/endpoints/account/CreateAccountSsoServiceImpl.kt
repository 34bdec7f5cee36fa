/*
 * Creates a user account through single sign-on by sending the given request to the
 * "account/CreateUserWithSSO" path through the shared API client. The call carries the app
 * authorization held by this class and a clock from the injected time source. It also passes a
 * table from error-code strings to exception constructors and returns the decoded
 * CreateAccountResult wrapped in Response.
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
 * All three constructor values are kept as public properties, and every call to execute reuses the
 * same client and app authorization.
 */
public class CreateAccountSsoServiceImpl(
  public val client: DorlezoApiClient,
  public val appAuthorization: Authorization.App,
  public val time: DorlezoTime,
) : CreateAccountSsoService {
  /**
   * Adds no checks or state of its own; the request object is passed to the client unchanged.
   */
  override suspend fun execute(request: CreateAccountSsoService.Request): Response<CreateAccountResult> {
    // The exceptions map pairs each of nine error codes with an exception constructor reference,
    // and time.getClock() is read anew on each call rather than stored.
    return client.execute(
        path = "account/CreateUserWithSSO",
        request = request,
        responseClass = CreateAccountResult::class.java,
        exceptions = mapOf(
            "domain_not_valid_for_team" to ::DomainNotValidForTeamException,
            "team_has_not_enabled_sso" to ::TeamHasNotEnabledSsoException,
            "unsupported_version" to ::UnsupportedVersionException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "expired_version" to ::ExpiredVersionException,
            "internal_error" to ::InternalErrorException,
            "invalid_sso_token" to ::InvalidSsoTokenException,
            "invalid_user" to ::InvalidUserException,
            "not_accepted" to ::NotAcceptedException
        ),
        clock = time.getClock(),
        appAuthorization = appAuthorization)
  }
}
