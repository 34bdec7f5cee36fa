/*
 * Business exception with the fixed errorCode active_domains_list_not_found. The caller must give
 * a request id, while message, cause and errorMessage may be null.
 */
package com.dorlezo.server.api.endpoints.passwordchanger.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class ActiveDomainsListNotFoundException(message: String? = null, cause: Throwable? = null, override val requestId: String, override val errorMessage: String?) :
    DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String = "active_domains_list_not_found"
}
