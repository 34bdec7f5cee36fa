package com.dorlezo.credentialmanager

import android.app.Activity
import com.dorlezo.events.LockEvent
import com.dorlezo.events.LockEvents
import com.dorlezo.locking.manager.LockManager
import javax.inject.Inject

class CredentialManagerLockerImpl @Inject constructor() : CredentialManagerLocker {

    override val isLocked: Boolean
        get() = !LockManager.get().isUnlocked

    override fun unlock(activity: Activity, onUnlocked: () -> Unit, onLeft: () -> Unit) {
        val lockManager = LockManager.get()
        lockManager.addListener(object : LockEvents.LockListener {
            override fun onLockStatusChanged(lockStatusChanged: LockEvent) {
                if (lockManager.isUnlocked) {
                    lockManager.removeListener(this)
                    onUnlocked()
                }
            }

            override fun onLockCleared() {
                lockManager.removeListener(this)
                if (!lockManager.isUnlocked) onLeft()
            }
        })
        lockManager.requestUnlock(activity, LockManager.LOCK_TYPE_MASTER_PASSWORD, null)
    }
}
