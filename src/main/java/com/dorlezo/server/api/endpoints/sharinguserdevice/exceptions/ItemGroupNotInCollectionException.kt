package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

/**
 * This exception is thrown when the item_group is not in the collection.
 */
class ItemGroupNotInCollectionException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
    /**
     * Fixed code; only requestId and errorMessage carry per-request detail.
     */
    override val errorCode = "item_group_not_in_collection"
}
