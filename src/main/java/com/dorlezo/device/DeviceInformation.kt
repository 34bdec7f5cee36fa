package com.dorlezo.device

import com.google.gson.annotations.SerializedName

/**
 * What the server keeps of this device: the app's version and the system and hardware it runs on.
 */
data class DeviceInformation(
    @SerializedName("platform") val platform: String,
    @SerializedName("appVersion") val appVersion: String?,
    @SerializedName("osVersion") val osVersion: String?,
    @SerializedName("manufacturer") val manufacturer: String?,
    @SerializedName("model") val model: String?
)
