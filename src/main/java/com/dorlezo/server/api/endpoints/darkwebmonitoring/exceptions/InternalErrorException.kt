package com.dorlezo.server.api.endpoints.darkwebmonitoring.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class InternalErrorException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    /**
     * Must stay equal to the key mapped to this class in
     * IxroLixMonitoringRegisterEmailServiceImpl.
     */
    override val errorCode: String = "internal_error"
}
