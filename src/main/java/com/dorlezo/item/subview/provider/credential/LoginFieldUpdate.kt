/*
 * Applies an edited login to a credential item. A differing value yields a copy with the new login
 * and adds LOGIN to the provider's updatedFields set, which the other field updaters also write
 * to.
 */
package com.dorlezo.item.subview.provider.credential

import com.dorlezo.hermes.generated.definitions.Field
import com.dorlezo.util.StringUtils
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.withSyncObject
import com.dorlezo.xml.domain.SyncObject

private class LoginFieldUpdate(private val receiver: ItemScreenConfigurationAuthentifiantProvider) :
    (VaultItem<SyncObject.Authentifiant>, String) -> VaultItem<SyncObject.Authentifiant> {
    override fun invoke(
        item: VaultItem<SyncObject.Authentifiant>,
        login: String
    ): VaultItem<SyncObject.Authentifiant> {
        var result = item
        // A null stored login is read as empty, so an empty input against an unset login is not a
        // change.
        val mainLogin = item.syncObject.login ?: ""
        // A valid email equal to the stored email, while a login is set, is not a change
        val emailAsSecondaryLogin = if (StringUtils.isValidEmail(login)) {
            (item.syncObject.email ?: "") == login && StringUtils.isNotEmpty(mainLogin)
        } else {
            false
        }
        if (!emailAsSecondaryLogin) {
            if (mainLogin != login) {
                // A valid email replaces the login; other
                // input replaces the login.
                if (StringUtils.isValidEmail(login)) {
                    receiver.updatedFields.add(Field.LOGIN)
                    result = result.withSyncObject { this.login = login }
                } else {
                    receiver.updatedFields.add(Field.LOGIN)
                    result = result.withSyncObject { this.login = login }
                }
            }
        }
        return result
    }
}
