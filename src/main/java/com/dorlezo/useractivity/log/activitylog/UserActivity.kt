package com.dorlezo.useractivity.log.activitylog

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One period of the user's activity waiting to be sent: its start and end (seconds since the
 * epoch) and the activity itself, a JSON object of counts and scores.
 */
@Entity(tableName = "user_activity")
data class UserActivity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long = 0,
    @ColumnInfo(name = "relative_start") val relativeStart: Long,
    @ColumnInfo(name = "relative_end") val relativeEnd: Long,
    @ColumnInfo(name = "user_activity") val userActivity: String,
)
