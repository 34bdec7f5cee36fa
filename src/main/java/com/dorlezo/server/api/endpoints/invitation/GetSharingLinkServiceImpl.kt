/*
 * Sends a sharing-link request through the shared API client to the invitation/GetSharingLink
 * path, expecting a sharing id back and mapping the endpoint's two error codes to exception
 * constructors.
 */
package com.dorlezo.server.api.endpoints.invitation

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.invitation.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.invitation.exceptions.InternalErrorException

/**
 * The clock is fetched from time on each call rather than held in a field.
 */
class GetSharingLinkServiceImpl(val client: DorlezoApiClient, val appAuthorization: Authorization.App, val time: DorlezoTime) : GetSharingLinkService {
  /**
   * Constructor references link the endpoint_disabled and internal_error codes to the exception
   * types in the invitation exceptions package.
   */
  override suspend fun execute(request: GetSharingLinkService.Request): Response<GetSharingLinkService.Data> =
        client.execute(
            path = "invitation/GetSharingLink",
            request = request,
            responseClass = GetSharingLinkService.Data::class.java,
            exceptions = mapOf(
              "endpoint_disabled" to ::EndpointDisabledException,
              "internal_error" to ::InternalErrorException
            ),
            clock = time.getClock(),
            appAuthorization = appAuthorization
        )
}
