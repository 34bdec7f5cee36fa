/*
 * Runs UserActivityDao's two queries directly on the database: pending reads every row, ordered by
 * id, into UserActivity objects, and delete removes one row by id. Both calls are synchronous and
 * refuse to run inside a suspending transaction.
 */
package com.dorlezo.useractivity.log.activitylog

import androidx.room.RoomDatabase

/**
 * What Room's compiler makes of [UserActivityDao] (it does not run in this build): each query on
 * the database's own connection, values bound as parameters.
 */
class UserActivityDao_Impl(private val database: RoomDatabase) : UserActivityDao {

    override fun pending(): List<UserActivity> {
        database.assertNotSuspendingTransaction()
        // use closes the cursor even when an exception is thrown. An empty table gives an empty
        // list, and a missing column makes getColumnIndexOrThrow throw.
        return database.query("SELECT * FROM user_activity ORDER BY id", null).use { cursor ->
            buildList {
                while (cursor.moveToNext()) {
                    add(
                        UserActivity(
                            id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                            relativeStart = cursor.getLong(cursor.getColumnIndexOrThrow("relative_start")),
                            relativeEnd = cursor.getLong(cursor.getColumnIndexOrThrow("relative_end")),
                            userActivity = cursor.getString(cursor.getColumnIndexOrThrow("user_activity")),
                        )
                    )
                }
            }
        }
    }

    override fun delete(id: Long) {
        database.assertNotSuspendingTransaction()
        // The id is bound as a parameter. An id with no matching row deletes nothing.
        database.openHelper.writableDatabase.execSQL("DELETE FROM user_activity WHERE id = ?", arrayOf(id))
    }
}
