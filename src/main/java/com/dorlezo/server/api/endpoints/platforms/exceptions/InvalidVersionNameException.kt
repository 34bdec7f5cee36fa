package com.dorlezo.server.api.endpoints.platforms.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

/**
 * This [DorlezoApiHttp400BusinessException] is thrown when:
 * The version name is invalid
 */
class InvalidVersionNameException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    /**
     * This constant must stay equal to the "invalid_version_name" key that
     * AppVersionStatusServiceImpl maps here.
     */
    override val errorCode: String
        get() = "invalid_version_name"
}
