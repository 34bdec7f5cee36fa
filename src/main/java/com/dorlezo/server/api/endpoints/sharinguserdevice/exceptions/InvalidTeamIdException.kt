package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

/**
 * This exception is thrown when the team id provided is not a valid id.
 */
class InvalidTeamIdException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
    /**
     * Fixed literal shared by all instances; message and errorMessage do not affect it.
     */
    override val errorCode = "invalid_team_id"
}
