package com.dorlezo.server.api.exceptions

/**
 * [DorlezoApiIoException] for offline errors.
 */
open class DorlezoApiOfflineException(message: String? = null, cause: Throwable? = null) :
    DorlezoApiIoException(message, cause)
