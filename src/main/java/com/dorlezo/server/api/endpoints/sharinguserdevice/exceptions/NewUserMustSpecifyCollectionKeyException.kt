package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

/**
 * This exception is thrown when the new user does not specify a collection key
 */
class NewUserMustSpecifyCollectionKeyException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
    /**
     * requestId has no default, so it must always be supplied, while this code stays constant.
     */
    override val errorCode = "new_user_must_specify_collection_key"
}
