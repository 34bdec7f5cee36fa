package com.dorlezo.server.api.exceptions

/**
 * [DorlezoApiException] for [IOException] errors.
 */
open class DorlezoApiIoException(message: String? = null, cause: Throwable? = null) :
    DorlezoApiException(message, cause)
