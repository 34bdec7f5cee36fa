/*
 * Applies an edited website URL to a credential item. The input is compared with the value from
 * websiteUrl(), and on a change it is stored in url and URL is marked as updated.
 */
package com.dorlezo.item.subview.provider.credential

import com.dorlezo.hermes.generated.definitions.Field
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.websiteUrl
import com.dorlezo.vault.model.withSyncObject
import com.dorlezo.xml.domain.SyncObject

private class WebsiteFieldUpdate(private val receiver: ItemScreenConfigurationAuthentifiantProvider) :
    (VaultItem<SyncObject.Authentifiant>, String) -> VaultItem<SyncObject.Authentifiant> {
    override fun invoke(
        item: VaultItem<SyncObject.Authentifiant>,
        value: String
    ): VaultItem<SyncObject.Authentifiant> {
        var result = item
        // A missing URL reads as empty, so an empty input is not a change.
        val oldValue = item.syncObject.websiteUrl() ?: ""
        if (value != oldValue) {
            receiver.updatedFields.add(Field.URL)
            result = result.withSyncObject { url = value }
        }
        return result
    }
}
