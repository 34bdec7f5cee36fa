package com.dorlezo.credentialmanager

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dorlezo.credentialmanager.ui.CredentialManagerActivity
import javax.inject.Inject

class CredentialManagerIntentImpl @Inject constructor() : CredentialManagerIntent {

    /** Each item gets its own request code, so that each entry keeps its own intent. */
    override fun passwordPendingIntent(context: Context, uid: String): PendingIntent =
        PendingIntent.getActivity(
            context,
            uid.hashCode(),
            Intent(context, CredentialManagerActivity::class.java).putExtra(CredentialManagerActivity.EXTRA_UID, uid),
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
}
