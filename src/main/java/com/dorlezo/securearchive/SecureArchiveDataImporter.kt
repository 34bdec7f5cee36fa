package com.dorlezo.securearchive

import com.dorlezo.core.domain.SyncState
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.vault.model.VaultItem
import javax.inject.Inject

/** Puts an archive's items in the vault, each marked for the next sync. */
class SecureArchiveDataImporter @Inject constructor(private val dataSaver: DataSaver) {
    fun import(items: List<VaultItem<*>>): Boolean =
        items.isEmpty() || dataSaver.save(items.map { item -> item.copyWithAttrs { it.syncState = SyncState.Modified } })
}
