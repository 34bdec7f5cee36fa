package com.dorlezo.managers

import android.content.Context
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.gcm.GcmMessage
import com.dorlezo.logging.Logger
import kotlinx.coroutines.runBlocking

/**
 * Hands the push messages on to the app's managers. A push tells the device that the account's
 * vault changed elsewhere, so the vault syncs; with no session open there is nothing to sync.
 */
object ManagerHub {
    /** Called on the push service's worker thread, so the sync runs there. */
    @JvmStatic
    fun handleGcmMessage(context: Context, message: GcmMessage) {
        try {
            val synced = runBlocking { SingletonProvider.getDataSync().sync() }
            Logger.info("GCMMessage", "sync after ${message.code}: $synced")
        } catch (e: Exception) {
            Logger.info("GCMMessage", "sync after ${message.code} failed", e)
        }
    }
}
