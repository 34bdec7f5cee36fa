/*
 * Exception carrying errorCode rsa_encrypt_failed. requestId must be given, errorMessage may be
 * null, and message and cause pass straight to the base class.
 */
package com.dorlezo.server.api.endpoints.passwordchanger.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class RsaEncryptFailedException(message: String? = null, cause: Throwable? = null, override val requestId: String, override val errorMessage: String?) :
    DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String = "rsa_encrypt_failed"
}
