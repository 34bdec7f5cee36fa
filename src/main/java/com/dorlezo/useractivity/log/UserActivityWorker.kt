/*
 * A WorkManager job that flushes the user activity repository reached through the application's
 * component, then reports success or asks to retry.
 */
package com.dorlezo.useractivity.log

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dorlezo.useractivity.log.activitylog.UserActivityException
import com.dorlezo.useractivity.log.inject.UserActivityApplication

/**
 * Worker that flushes the user activity logs.
 */
class UserActivityWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return try {
            (applicationContext.applicationContext as UserActivityApplication)
                .component
                .repository
                .flush()
            Result.success()
        } catch (e: UserActivityException) {
            // Only UserActivityException leads to a retry, which WorkManager schedules under its
            // backoff policy.
            Result.retry()
        }
    }
}
