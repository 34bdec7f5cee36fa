package com.dorlezo.sync

/**
 * Exchanges the vault with the server: sends the items changed on this device, then applies the
 * changes made elsewhere.
 */
interface DataSync {
    /** False when no session is open; a failed call to the server throws. */
    suspend fun sync(): Boolean
}
