/*
 * Defines the 400-level business exception for the endpoint_disabled code, the key
 * ListAvailableLabsServiceImpl pairs with this constructor.
 */
package com.dorlezo.server.api.endpoints.features.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class EndpointDisabledException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode get() = "endpoint_disabled"
}
