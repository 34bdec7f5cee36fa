/*
 * Describes one backup change sent in a sync upload. It mirrors the download transaction but has
 * no backupDate, and it declares its Action constants in the opposite order.
 */
package com.dorlezo.server.api.endpoints.sync

import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.time.InstantEpochSecond
import com.google.gson.annotations.SerializedName

data class SyncUploadTransaction(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("action")
    val action: Action,
    @SerializedName("time")
    val time: InstantEpochSecond,
    @SerializedName("type")
    val type: String,
    @SerializedName("content")
    val content: String? = null
) {
    enum class Action(override val key: String) : KeyedEnum {
        BACKUP_REMOVE("BACKUP_REMOVE"),
        BACKUP_EDIT("BACKUP_EDIT")
    }
}
