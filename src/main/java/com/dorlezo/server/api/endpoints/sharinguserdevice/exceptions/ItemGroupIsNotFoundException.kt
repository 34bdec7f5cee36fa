package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

/**
 * This exception is thrown when an item_group is not found.
 */
class ItemGroupIsNotFoundException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
    /**
     * The class is final, so every instance reports exactly this code.
     */
    override val errorCode = "item_group_is_not_found"
}
