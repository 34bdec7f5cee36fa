package com.dorlezo.autofill

import android.app.Activity
import android.content.Intent
import com.dorlezo.autofill.dagger.AutofillApiInternalEntryPoint
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.events.LockEvent
import com.dorlezo.events.LockEvents
import com.dorlezo.locking.manager.LockManager
import com.dorlezo.login.LoginActivity
import com.dorlezo.session.SessionManager
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.domain.SyncObject
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

/**
 * What the unlock-then-fill screen (`unlockfill/AutofillAuthActivity`) reaches without injection:
 * the user's session, login and the vault's lock, the vault's items, and the check made before a
 * credential goes to another app.
 */
class AppContainer @Inject constructor(
    val userSessionHolder: SessionManager,
    vaultDataQuery: VaultDataQuery
) {
    val sessionManager = LockAccess()
    val databaseAccess = DatabaseAccess(vaultDataQuery)
    val authenticationHandler = AuthenticationHandler()

    /** Login and the vault's lock (`locking/manager/LockManager`). */
    class LockAccess {
        val isLocked: Boolean
            get() = !LockManager.get().isUnlocked

        fun startLogin(activity: Activity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }

        /** Opens the lock screen; [message] says what for. */
        fun unlock(activity: Activity, message: String?) {
            LockManager.get().requestUnlock(activity, message)
        }
    }

    class DatabaseAccess(private val vaultDataQuery: VaultDataQuery) {
        fun loadItem(id: String): VaultItem<*>? = vaultDataQuery.query(vaultFilter { specificUid(id) })

        @Suppress("UNCHECKED_CAST")
        fun loadEmail(id: String): VaultItem<SyncObject.Email>? =
            loadItem(id)?.takeIf { it.syncObject is SyncObject.Email } as VaultItem<SyncObject.Email>?
    }

    /** A credential goes to another app only out of an unlocked vault (nothing says what per-app check stood here). */
    class AuthenticationHandler {
        fun isAlreadyAuthenticated(activity: Activity, packageName: String, authentifiant: SyncObject.Authentifiant) =
            LockManager.get().isUnlocked

        /** Asks for the unlock ([auth]), then gives the item ([result]) or gives up ([cancel]). */
        fun authenticate(activity: Activity, result: Runnable, cancel: Runnable, auth: Runnable) {
            val lockManager = LockManager.get()
            lockManager.addListener(object : LockEvents.LockListener {
                override fun onLockStatusChanged(lockStatusChanged: LockEvent) {
                    if (lockManager.isUnlocked) {
                        lockManager.removeListener(this)
                        result.run()
                    }
                }

                override fun onLockCleared() {
                    lockManager.removeListener(this)
                    if (!lockManager.isUnlocked) cancel.run()
                }
            })
            auth.run()
        }
    }

    companion object {
        /** The application's, once it has started. */
        val instance: AppContainer?
            get() = SingletonProvider.getContext()?.let {
                EntryPointAccessors.fromApplication(it, AutofillApiInternalEntryPoint::class.java).appContainer
            }
    }
}
