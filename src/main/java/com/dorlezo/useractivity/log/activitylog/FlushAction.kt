package com.dorlezo.useractivity.log.activitylog

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.dorlezo.useractivity.log.UserActivityWorker

/**
 * Asks WorkManager to flush the user activity; a flush already waiting is kept rather than queued
 * twice.
 */
class FlushAction(private val context: Context) {
    operator fun invoke() {
        WorkManager.getInstance(context).enqueueUniqueWork(
            WORK_NAME,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<UserActivityWorker>().build()
        )
    }

    companion object {
        const val WORK_NAME = "user_activity_flush"
    }
}
