package com.dorlezo.useractivity.log.activitylog

/**
 * The user activity could not reach the server this time; the flush is tried again later.
 */
class UserActivityException(cause: Throwable) : Exception(cause)
