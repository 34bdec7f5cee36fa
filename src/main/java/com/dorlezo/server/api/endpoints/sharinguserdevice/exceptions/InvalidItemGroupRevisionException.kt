/*
 * Reports a rejected item group revision as a 400 business error that carries the request id and a
 * message.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class InvalidItemGroupRevisionException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
    /**
     * Fixed code that every instance shares, whatever message it is built with.
     */
    override val errorCode: String = "invalid_item_group_revision"
}
