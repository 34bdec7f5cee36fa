package com.dorlezo.autofill.core

import app.xml.sync.AuthentifiantSyncUpdater
import com.dorlezo.core.domain.SyncState
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.vault.model.withSyncObject
import com.dorlezo.xml.XmlObfuscatedValue
import com.dorlezo.xml.domain.SyncObject
import java.time.Instant
import javax.inject.Inject

/**
 * The vault as the autofill screens write to it.
 */
class AutoFillDataBaseAccess @Inject constructor(private val dataSaver: DataSaver) {

    /** Stores a new credential; null when the vault did not take it. */
    fun saveAuthentifiant(
        title: String,
        website: String?,
        login: String?,
        email: String?,
        password: String
    ): VaultItem<SyncObject.Authentifiant>? {
        val now = Instant.now()
        val item = newVaultItem(SyncObject.Authentifiant.Builder().apply {
            this.title = title
            this.url = website
            this.login = login
            this.email = email
            this.password = XmlObfuscatedValue(password)
            creationDatetime = now
            modificationDatetime = now
        }.build())
        return item.takeIf { dataSaver.save(it) }
    }

    /** Gives a stored credential the password typed anew; null when the vault did not take it. */
    fun updateAuthentifiantPassword(
        item: VaultItem<SyncObject.Authentifiant>,
        password: String
    ): VaultItem<SyncObject.Authentifiant>? {
        val updated = item.withSyncObject(AuthentifiantSyncUpdater(password, Instant.now()))
            .copy(syncState = SyncState.Modified)
        return updated.takeIf { dataSaver.save(it) }
    }
}
