/*
 * Describes one backup change received in a sync download, mapped by Gson to the JSON names in its
 * annotations.
 */
package com.dorlezo.server.api.endpoints.sync

import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.time.InstantEpochMilli
import com.dorlezo.server.api.time.InstantEpochSecond
import com.google.gson.annotations.SerializedName

/**
 * The time fields use two units: time is in epoch seconds, backupDate in epoch milliseconds.
 * Content is the only nullable field.
 */
data class SyncDownloadTransaction(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("action")
    val action: Action,
    @SerializedName("time")
    val time: InstantEpochSecond,
    @SerializedName("backupDate")
    val backupDate: InstantEpochMilli,
    @SerializedName("type")
    val type: String,
    @SerializedName("content")
    val content: String? = null
) {
    enum class Action(override val key: String) : KeyedEnum {
        BACKUP_EDIT("BACKUP_EDIT"),
        BACKUP_REMOVE("BACKUP_REMOVE")
    }
}
