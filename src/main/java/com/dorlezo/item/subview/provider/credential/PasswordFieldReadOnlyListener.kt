/*
 * When the read-only password field becomes visible, logs a password reveal through the provider's
 * platform context. The event is tagged with the item uid, the credential type and the domain
 * taken from the item's summary.
 */
package com.dorlezo.item.subview.provider.credential

import com.dorlezo.hermes.generated.definitions.Field
import com.dorlezo.hermes.generated.definitions.ItemType
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.domainForLogs
import com.dorlezo.vault.summary.SummaryObject
import com.dorlezo.vault.summary.toSummary
import com.dorlezo.xml.domain.SyncObject

private class PasswordFieldReadOnlyListener(
    private val provider: ItemScreenConfigurationAuthentifiantProvider,
    private val item: VaultItem<SyncObject.Authentifiant>
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        // Hiding the password logs nothing; only reveals are recorded.
        if (!visible) return
        provider.platformContext.logRevealField(
            Field.PASSWORD,
            item.uid,
            ItemType.CREDENTIAL,
            item.syncObject.toSummary<SummaryObject.Authentifiant>().domainForLogs()
        )
    }
}
