/*
 * Defines the typed error for the "client_devices_not_found" code, carrying the request id and the
 * server's optional error message on top of a 400 business exception.
 */
package com.dorlezo.server.api.endpoints.devices.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class ClientDevicesNotFoundException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(
        message = message,
        cause = cause
) {
    override val errorCode = "client_devices_not_found"
}
