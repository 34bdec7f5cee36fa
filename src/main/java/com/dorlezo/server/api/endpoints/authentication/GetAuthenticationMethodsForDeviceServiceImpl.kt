/*
 * Implements the lookup by posting the request to the
 * authentication/GetAuthenticationMethodsForDevice path through DorlezoApiClient, with the
 * injected app authorization and clock. Server error code strings are paired with exception
 * constructors and handed to the client along with the request. A successful body is parsed into
 * Data inside a Response.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.authentication.exceptions.DeactivatedUserException
import com.dorlezo.server.api.endpoints.authentication.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.authentication.exceptions.ExpiredVersionException
import com.dorlezo.server.api.endpoints.authentication.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.SsoBlockedException
import com.dorlezo.server.api.endpoints.authentication.exceptions.TeamGenericErrorException
import com.dorlezo.server.api.endpoints.authentication.exceptions.UserNotFoundException

/**
 * All three dependencies are supplied by the caller and kept for every call; this class never
 * reassigns them.
 */
class GetAuthenticationMethodsForDeviceServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : GetAuthenticationMethodsForDeviceService {
  override suspend fun execute(
      request: GetAuthenticationMethodsForDeviceService.Request
  ): Response<GetAuthenticationMethodsForDeviceService.Data> {
    // Pairs error code strings with constructor references rather than built exceptions, so no
    // exception object is created while the map is assembled. The map is rebuilt on each call, and
    // a code not listed here has no entry.
    val exceptions =
        mapOf(
            "deactivated_user" to ::DeactivatedUserException,
            "sso_blocked" to ::SsoBlockedException,
            "team_generic_error" to ::TeamGenericErrorException,
            "endpoint_disabled" to ::EndpointDisabledException,
            "expired_version" to ::ExpiredVersionException,
            "internal_error" to ::InternalErrorException,
            "user_not_found" to ::UserNotFoundException)
    // Only the app authorization is passed, not a user one. The clock comes from DorlezoTime, and
    // the response body is parsed into Data.
    return client.execute(
        path = "authentication/GetAuthenticationMethodsForDevice",
        request = request,
        responseClass = GetAuthenticationMethodsForDeviceService.Data::class.java,
        exceptions = exceptions,
        clock = time.getClock(),
        appAuthorization = appAuthorization)
  }
}
