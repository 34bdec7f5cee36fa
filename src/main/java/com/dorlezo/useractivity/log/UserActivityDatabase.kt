/*
 * Abstract Room database whose only access point is the user activity DAO.
 */
package com.dorlezo.useractivity.log

import com.dorlezo.useractivity.log.activitylog.UserActivityDao
import androidx.room.RoomDatabase

abstract class UserActivityDatabase : RoomDatabase() {
    abstract fun userActivityDao(): UserActivityDao
}
