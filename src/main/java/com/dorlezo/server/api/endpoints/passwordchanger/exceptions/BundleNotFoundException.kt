/*
 * Exception carrying errorCode bundle_not_found. It is built from a required request id, a
 * nullable error message, and an optional message and cause that go to the base class.
 */
package com.dorlezo.server.api.endpoints.passwordchanger.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class BundleNotFoundException(message: String? = null, cause: Throwable? = null, override val requestId: String, override val errorMessage: String?) :
    DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String = "bundle_not_found"
}
