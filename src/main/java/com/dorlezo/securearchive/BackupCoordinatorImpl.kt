package com.dorlezo.securearchive

import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Starts the import of an archive: its file is picked on the backup screen. */
class BackupCoordinatorImpl @Inject constructor(@ApplicationContext context: Context) {
    private val context = context

    fun start() {
        context.startActivity(BackupActivity.newIntent(context, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
