package com.dorlezo.credentialmanager

import android.app.PendingIntent
import android.content.Context

/**
 * The screen that the system's credential picker opens once the user picked one of the app's
 * entries.
 */
interface CredentialManagerIntent {
    fun passwordPendingIntent(context: Context, uid: String): PendingIntent
}
