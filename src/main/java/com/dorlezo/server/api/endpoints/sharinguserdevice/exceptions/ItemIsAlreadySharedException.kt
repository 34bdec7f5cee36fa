package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

/**
 * This exception is thrown when an item is already shared.
 */
class ItemIsAlreadySharedException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
    /**
     * Every instance reports this literal, whatever message or errorMessage it was built with.
     */
    override val errorCode = "item_is_already_shared"
}
