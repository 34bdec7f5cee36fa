/*
 * A 400-class business exception that carries a request id and an optional error message, and
 * whose errorCode getter always returns tunnel_uuid_not_found.
 */
package com.dorlezo.server.api.endpoints.tunnel.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class TunnelUuidNotFoundException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String
        get() = "tunnel_uuid_not_found"
}
