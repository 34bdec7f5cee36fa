/*
 * Exception with errorCode domain_not_active. RegisterChangeAttemptServiceImpl maps that same
 * string to this constructor, so the two spellings must stay identical.
 */
package com.dorlezo.server.api.endpoints.passwordchanger.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class DomainNotActiveException(message: String? = null, cause: Throwable? = null, override val requestId: String, override val errorMessage: String?) :
    DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String = "domain_not_active"
}
