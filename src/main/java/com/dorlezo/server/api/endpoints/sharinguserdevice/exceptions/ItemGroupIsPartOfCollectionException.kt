package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

/**
 * This exception is thrown when an item_group is part of a collection
 */
class ItemGroupIsPartOfCollectionException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
    /**
     * Constant per instance; the constructor's message and cause leave it unchanged.
     */
    override val errorCode = "item_group_is_part_of_collection"
}
