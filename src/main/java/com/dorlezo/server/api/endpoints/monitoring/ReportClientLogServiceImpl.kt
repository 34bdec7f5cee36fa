/*
 * Sends a log report to the monitoring/ReportClientLog path through the shared API client, signed
 * with the app authorization and the clock from the injected time source. The response class is
 * Unit because the call returns no payload.
 */
package com.dorlezo.server.api.endpoints.monitoring

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.monitoring.exceptions.ClientLogKillswitchDisabledException
import com.dorlezo.server.api.endpoints.monitoring.exceptions.NoClientAgentFoundException

class ReportClientLogServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : ReportClientLogService {
    override suspend fun execute(request: ReportClientLogService.Request): Response<Unit> {
        // Maps server error code strings to constructor references that the client can use to
        // build the matching exception. The map is built again on every call.
        val exceptionMapFactories = mapOf(
            "client_log_killswitch_disabled" to ::ClientLogKillswitchDisabledException,
            "no_client_agent_found" to ::NoClientAgentFoundException
        )
        return client.execute(
            path = "monitoring/ReportClientLog",
            request = request,
            clock = time.getClock(),
            appAuthorization = appAuthorization,
            responseClass = Unit::class.java,
            exceptions = exceptionMapFactories
        )
    }
}
