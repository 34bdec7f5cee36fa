package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

/**
 * This exception is thrown when the team provided is invalid for the given user_group
 */
class InvalidUserGroupTeamException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
    /**
     * The type is inferred as String from the literal, and the value is identical for every
     * instance.
     */
    override val errorCode = "invalid_user_group_team"
}
