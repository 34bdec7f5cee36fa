/*
 * Connects the secure note editor to ItemEditViewModel. It supplies an empty note for new items,
 * builds the form through the specialized form builder, and on save writes content, type and
 * secured into a copy of the sync object. Title edits bypass the form's own fields and go straight
 * into the form's item, so toVaultItem keeps the title by keeping that sync object.
 */
package com.dorlezo.item.v3.viewmodels

import androidx.lifecycle.SavedStateHandle
import com.dorlezo.item.v3.builders.SpecializedFormBuilder
import com.dorlezo.item.v3.data.CallaFenFormData
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.summary.SummaryObject
import com.dorlezo.xml.domain.SyncObject
import javax.inject.Inject

/** The editor of a secure note: its title, content, colour and whether it asks for the lock. */
class CallaFenItemEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    vaultDataQuery: VaultDataQuery,
    dataSaver: DataSaver,
    private val formBuilder: SpecializedFormBuilder
) : ItemEditViewModel<SyncObject.CallaFen, CallaFenFormData>(savedStateHandle, vaultDataQuery, dataSaver) {
    override fun newSyncObject() = SyncObject.CallaFen.Builder().build()

    /**
     * The builder for SummaryObject.CallaFen must return CallaFenFormData; anything else makes the
     * cast throw ClassCastException.
     */
    override fun toForm(item: VaultItem<SyncObject.CallaFen>) =
        formBuilder.builderFor(SummaryObject.CallaFen::class).build(item) as CallaFenFormData

    /**
     * Only these three fields come from the form; everything else in the sync object, including a
     * title set by onTitleChanged, is kept from form.item as it is.
     */
    override fun toVaultItem(form: CallaFenFormData) = form.item.copy(
        syncObject = form.item.syncObject.toBuilder().apply {
            content = form.content
            type = form.type
            secured = form.secured
        }.build()
    )

    /**
     * Goes through updateForm, so it does nothing before the first load has published data.
     */
    fun onTitleChanged(value: String) = updateForm {
        it.copy(item = it.item.copy(syncObject = it.item.syncObject.toBuilder().apply { title = value }.build()))
    }
}
