package com.dorlezo.sharing.service

import com.google.gson.Gson

/**
 * A value sent as one form or JSON field: its text is the value's JSON.
 */
class DeviceInformationWrapper<T>(val value: T) {
    override fun toString(): String = Gson().toJson(value)
}
