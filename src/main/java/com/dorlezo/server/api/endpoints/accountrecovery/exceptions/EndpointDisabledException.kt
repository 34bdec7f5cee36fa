/*
 * The accountrecovery form of the endpoint_disabled code, raised as an HTTP 400 business
 * exception. AccountRecoveryDeactivateServiceImpl maps that code to it.
 */
package com.dorlezo.server.api.endpoints.accountrecovery.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class EndpointDisabledException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String get() = "endpoint_disabled"
}
