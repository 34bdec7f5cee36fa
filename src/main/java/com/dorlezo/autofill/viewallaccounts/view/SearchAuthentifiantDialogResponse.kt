package com.dorlezo.autofill.viewallaccounts.view

import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.domain.SyncObject

/**
 * The screen that the list of all the vault's logins answers: with the login picked, or with none.
 */
interface SearchAuthentifiantDialogResponse {
    fun onAuthentifiantSelected(item: VaultItem<SyncObject.Authentifiant>)

    fun onNoSelection()
}
