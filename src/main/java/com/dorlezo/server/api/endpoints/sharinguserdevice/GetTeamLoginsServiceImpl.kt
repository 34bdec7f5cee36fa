/*
 * Calls the sharing-userdevice/GetTeamLogins endpoint through the injected client with an empty
 * Unit request, decoding the reply as Data and sending the fixed app authorization alongside the
 * per-call user authorization.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.endpoints.sharinguserdevice.GetTeamLoginsService.Data
import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.EndpointDisabledException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.InternalErrorException
import com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions.TeamNotFoundException

public class GetTeamLoginsServiceImpl(
  public val client: DorlezoApiClient,
  public val appAuthorization: Authorization.App,
  public val time: DorlezoTime
) : GetTeamLoginsService {
  /**
   * Pairs each error code string with its exception constructor reference, and reads the clock
   * from the time source anew on every call.
   */
  public override suspend fun execute(userAuthorization: Authorization.User): Response<Data> =
      client.execute(path = "sharing-userdevice/GetTeamLogins", request = Unit,
          responseClass = Data::class.java, exceptions =
          mapOf("team_not_found" to ::TeamNotFoundException,
          "endpoint_disabled" to ::EndpointDisabledException, "internal_error" to
          ::InternalErrorException), clock = time.getClock(), appAuthorization =
          appAuthorization, userAuthorization = userAuthorization)
}
