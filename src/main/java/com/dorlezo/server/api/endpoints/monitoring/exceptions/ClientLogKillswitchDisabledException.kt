/*
 * HTTP 400 business error whose errorCode is client_log_killswitch_disabled. It carries the
 * request id and an optional error message.
 */
package com.dorlezo.server.api.endpoints.monitoring.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class ClientLogKillswitchDisabledException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode
        get() = "client_log_killswitch_disabled"
}
