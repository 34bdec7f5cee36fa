/*
 * HTTP 400 business error with the code no_client_agent_found, which
 * ReportClientTestPerformanceServiceImpl maps to this constructor. It carries requestId and an
 * optional errorMessage.
 */
package com.dorlezo.server.api.endpoints.monitoring.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class NoClientAgentFoundException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String
        get() = "no_client_agent_found"
}
