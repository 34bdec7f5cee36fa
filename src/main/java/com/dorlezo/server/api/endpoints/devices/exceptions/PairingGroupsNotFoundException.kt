/*
 * Defines the typed error for the "pairing_groups_not_found" code, carrying a request id and the
 * server's optional error message on a 400 business exception.
 */
package com.dorlezo.server.api.endpoints.devices.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class PairingGroupsNotFoundException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(
        message = message,
        cause = cause
) {
    override val errorCode = "pairing_groups_not_found"
}
