package com.dorlezo.common.errors

import com.northghost.caketube.ApiException

/**
 * Error codes of the VPN SDK's failures, as the usage logs report them.
 */
object ApiErrors {
    @JvmStatic
    fun toErrorCode(exception: ApiException): Int = exception.code
}
