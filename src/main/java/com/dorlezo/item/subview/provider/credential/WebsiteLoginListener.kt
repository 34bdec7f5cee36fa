/*
 * When a login is opened from the item, logs an external-link event with the item uid, the package
 * name of the chosen app and the item's navigation domain; a cancelled login logs nothing.
 */
package com.dorlezo.item.subview.provider.credential

import com.dorlezo.item.subview.action.LoginOpener
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.navigationDomainForLogs
import com.dorlezo.xml.domain.SyncObject

class WebsiteLoginListener(
    private val provider: ItemScreenConfigurationAuthentifiantProvider,
    private val item: VaultItem<SyncObject.Authentifiant>
) : LoginOpener.Listener {
    override fun onLoginOpened(packageName: String) {
        provider.platformContext.logOpenExternalLink(
            item.uid,
            packageName,
            item.syncObject.navigationDomainForLogs()
        )
    }

    override fun onLoginCancelled() {}
}
