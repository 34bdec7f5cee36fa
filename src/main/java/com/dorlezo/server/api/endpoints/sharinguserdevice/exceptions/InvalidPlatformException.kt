/*
 * Reports a rejected platform value as a 400 business error that carries the request id and a
 * message.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class InvalidPlatformException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
    /**
     * The same code for every instance, unlike the message passed in.
     */
    override val errorCode: String = "invalid_platform"
}
