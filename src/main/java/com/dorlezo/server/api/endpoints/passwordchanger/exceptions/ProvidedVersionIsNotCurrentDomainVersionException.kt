/*
 * Exception with errorCode provided_version_is_not_current_domain_version, which
 * RegisterChangeAttemptServiceImpl uses as the key for this constructor, so both strings must
 * change together.
 */
package com.dorlezo.server.api.endpoints.passwordchanger.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class ProvidedVersionIsNotCurrentDomainVersionException(message: String? = null, cause: Throwable? = null, override val requestId: String, override val errorMessage: String?) :
    DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String = "provided_version_is_not_current_domain_version"
}
