package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

/**
 * This exception is thrown when the item to be added already exists in the collection.
 */
class ItemGroupAlreadyExistsInCollectionException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
    /**
     * Same code whatever requestId is passed; changing the literal changes what every instance
     * reports.
     */
    override val errorCode = "item_group_already_exists_in_collection"
}
