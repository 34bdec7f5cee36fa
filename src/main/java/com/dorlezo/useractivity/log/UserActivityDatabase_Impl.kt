/*
 * Supplies Room with the open helper, invalidation tracker and DAO for the single user_activity
 * table. The helper's version 1 callback creates the table the first time the database is opened.
 */
package com.dorlezo.useractivity.log

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.dorlezo.useractivity.log.activitylog.UserActivityDao
import com.dorlezo.useractivity.log.activitylog.UserActivityDao_Impl

/**
 * What Room's compiler makes of [UserActivityDatabase] (it does not run in this build); Room's
 * builder finds it by this name. Version 1 holds the one table of
 * [com.dorlezo.useractivity.log.activitylog.UserActivity].
 */
class UserActivityDatabase_Impl : UserActivityDatabase() {

    /**
     * The DAO is made on first use, and that one instance is shared afterwards.
     */
    private val dao by lazy { UserActivityDao_Impl(this) }

    override fun userActivityDao(): UserActivityDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // IF NOT EXISTS makes a repeated create harmless. The columns match
                        // UserActivity's fields. With AUTOINCREMENT, SQLite does not reuse the ids
                        // of deleted rows, so ordering by id follows insertion order.
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `user_activity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`relative_start` INTEGER NOT NULL, `relative_end` INTEGER NOT NULL, `user_activity` TEXT NOT NULL)"
                        )
                    }

                    // With version 1 as the helper's version, this callback has no step to run.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                })
                .build()
        )

    /**
     * The tracker watches user_activity, so observers learn when its rows change.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, "user_activity")

    override fun clearAllTables() {
        // Removes every row. SQLite's AUTOINCREMENT counter is kept, so new ids continue from the
        // highest used.
        openHelper.writableDatabase.execSQL("DELETE FROM `user_activity`")
    }
}
