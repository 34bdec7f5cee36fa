package com.dorlezo.credentialmanager

import androidx.credentials.provider.CallingAppInfo
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.domain.SyncObject

/**
 * Finds the credentials of the vault that the app (or the website, for a browser) asking the
 * system's credential picker may get.
 */
interface CredentialLoader {
    fun loadPasswords(callingAppInfo: CallingAppInfo): List<VaultItem<SyncObject.Authentifiant>>

    fun loadPassword(uid: String): VaultItem<SyncObject.Authentifiant>?
}
