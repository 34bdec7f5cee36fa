package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

/**
 * This exception is thrown when an item is not found.
 */
class ItemIsNotFoundException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
    /**
     * Inferred as String; the same value for all instances of this final class.
     */
    override val errorCode = "item_is_not_found"
}
