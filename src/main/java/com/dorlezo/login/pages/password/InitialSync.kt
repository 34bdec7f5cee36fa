package com.dorlezo.login.pages.password

import com.dorlezo.sync.DataSync
import javax.inject.Inject

/**
 * The vault's first sync once the master password has opened the session on this device.
 */
class InitialSync @Inject constructor(private val dataSync: DataSync) {
    /** False when no session is open; a failed call to the server throws. */
    suspend fun launchInitialSync(): Boolean = dataSync.sync()
}
