package com.dorlezo.useractivity.log.activitylog

import androidx.room.Dao
import androidx.room.Query

/**
 * The user activity kept until the server has it.
 */
@Dao
interface UserActivityDao {
    @Query("SELECT * FROM user_activity ORDER BY id")
    fun pending(): List<UserActivity>

    @Query("DELETE FROM user_activity WHERE id = :id")
    fun delete(id: Long)
}
