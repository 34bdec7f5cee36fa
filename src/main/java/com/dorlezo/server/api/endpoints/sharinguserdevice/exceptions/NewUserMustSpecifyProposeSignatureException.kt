package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

/**
 * This exception is thrown when the new user does not specify a proposed signature.
 */
class NewUserMustSpecifyProposeSignatureException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
    /**
     * Set by the class, not the caller; errorMessage may be null, but this value never is.
     */
    override val errorCode = "new_user_must_specify_propose_signature"
}
