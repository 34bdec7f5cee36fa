/*
 * Applies an edited secondary login to a credential item. It returns a copy only when the value
 * differs, and then marks SECONDARY_LOGIN in the provider's updatedFields set.
 */
package com.dorlezo.item.subview.provider.credential

import com.dorlezo.hermes.generated.definitions.Field
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.withSyncObject
import com.dorlezo.xml.domain.SyncObject

private class SecondaryLoginFieldUpdate(private val receiver: ItemScreenConfigurationAuthentifiantProvider) :
    (VaultItem<SyncObject.Authentifiant>, String) -> VaultItem<SyncObject.Authentifiant> {
    override fun invoke(
        item: VaultItem<SyncObject.Authentifiant>,
        value: String
    ): VaultItem<SyncObject.Authentifiant> {
        var result = item
        // Null counts as empty, so entering an empty value for an unset secondary login makes no
        // copy and marks nothing.
        val oldValue = item.syncObject.secondaryLogin ?: ""
        if (value != oldValue) {
            receiver.updatedFields.add(Field.SECONDARY_LOGIN)
            result = result.withSyncObject { secondaryLogin = value }
        }
        return result
    }
}
