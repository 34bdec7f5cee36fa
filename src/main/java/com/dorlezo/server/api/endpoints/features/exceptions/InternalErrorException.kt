/*
 * Defines the 400-level business exception for the internal_error code, which
 * ListAvailableLabsServiceImpl pairs with this constructor.
 */
package com.dorlezo.server.api.endpoints.features.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

/**
 * Internal server error
 */
class InternalErrorException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode get() = "internal_error"
}
