package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

/**
 * This exception is thrown when the user_group revision provided is invalid.
 */
class InvalidUserGroupRevisionException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
    /**
     * The reported code never varies per instance, unlike message, errorMessage and requestId.
     */
    override val errorCode = "invalid_user_group_revision"
}
