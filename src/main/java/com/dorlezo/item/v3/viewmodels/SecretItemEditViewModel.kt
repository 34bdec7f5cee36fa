/*
 * Maps a secret vault item to the editor's form and back, on top of the shared item editor. toForm
 * fills the form from the stored secret, title edits are kept in the form's copy of the item, and
 * toVaultItem writes the content and the lock flag back into a copy of that item, keeping its
 * other fields.
 */
package com.dorlezo.item.v3.viewmodels

import androidx.lifecycle.SavedStateHandle
import com.dorlezo.item.v3.data.SecretFormData
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.domain.SyncObject
import javax.inject.Inject

/** The editor of a secret: its title, its content and whether it asks for the lock to show. */
class SecretItemEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    vaultDataQuery: VaultDataQuery,
    dataSaver: DataSaver
) : ItemEditViewModel<SyncObject.Secret, SecretFormData>(savedStateHandle, vaultDataQuery, dataSaver) {
    override fun newSyncObject() = SyncObject.Secret.Builder().build()

    /**
     * A missing content shows as empty text, and a missing secured flag counts as off, so null and
     * false read the same in the form.
     */
    override fun toForm(item: VaultItem<SyncObject.Secret>) =
        SecretFormData(item, item.syncObject.content.orEmpty(), item.syncObject.secured == true)

    override fun toVaultItem(form: SecretFormData) = form.item.copy(
        syncObject = form.item.syncObject.toBuilder().apply {
            content = form.content
            secured = form.secured
        }.build()
    )

    fun onTitleChanged(value: String) = updateForm {
        it.copy(item = it.item.copy(syncObject = it.item.syncObject.toBuilder().apply { title = value }.build()))
    }
}
