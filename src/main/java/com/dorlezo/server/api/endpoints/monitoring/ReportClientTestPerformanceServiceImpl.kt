/*
 * Sends a client test performance report to monitoring/ReportClientPerfs under the app's
 * authorization only, with no user authorization, and expects no response data (Unit).
 */
package com.dorlezo.server.api.endpoints.monitoring

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.DorlezoApiClient
import com.dorlezo.server.api.DorlezoTime
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.monitoring.exceptions.NoClientAgentFoundException

class ReportClientTestPerformanceServiceImpl(
    val client: DorlezoApiClient,
    val appAuthorization: Authorization.App,
    val time: DorlezoTime
) : ReportClientTestPerformanceService {

    override suspend fun execute(
        request: ReportClientTestPerformanceService.Request
    ): Response<Unit> {
        // Maps the code no_client_agent_found, the same string NoClientAgentFoundException returns
        // as errorCode, to its constructor, whose parameter order matches this function type.
        val errorResponseMap =
            mapOf<String, (String?, Throwable?, String, String?) -> NoClientAgentFoundException>(
                "no_client_agent_found" to ::NoClientAgentFoundException
            )
        val clock = time.getClock()
        return client.execute(
            "monitoring/ReportClientPerfs",
            request,
            Unit::class.java,
            errorResponseMap,
            clock,
            appAuthorization
        )
    }
}
