package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

/**
 * This exception is thrown when an item group id to be created already exists.
 */
class ItemGroupIdAlreadyExistsException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
    /**
     * Unlike the constructor arguments, this code is set by the class itself and never by callers.
     */
    override val errorCode: String = "item_group_id_already_exists"
}
