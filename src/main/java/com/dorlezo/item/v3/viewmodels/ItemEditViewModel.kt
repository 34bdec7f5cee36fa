package com.dorlezo.item.v3.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.core.domain.SyncState
import com.dorlezo.item.ItemCopyFunction
import com.dorlezo.item.v3.data.CollectionData
import com.dorlezo.item.v3.data.CommonData
import com.dorlezo.item.v3.data.ItemFormData
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.newCollection
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.vault.model.toCollectionVaultItem
import com.dorlezo.vault.model.withSyncObject
import com.dorlezo.vault.model.withoutItem
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The editor's data: the form of the item's kind and what all kinds share. */
data class Data<out T : ItemFormData>(val formData: T, val commonData: CommonData) {
    fun updateCommonData(block: (CommonData) -> CommonData): Data<T> = copy(commonData = block(commonData))
}

/** What the editor shows: nothing while it loads, then the item, read or in edit. */
data class ItemEditState<out T : ItemFormData>(
    val data: Data<T>? = null,
    val editMode: Boolean = false,
    val isNew: Boolean = false,
    val closed: Boolean = false,
    val limitReached: Boolean = false
)

/**
 * Loads the item named by the screen's "uid" argument (a new one without it), switches between
 * view and edit, and saves or drops the changes.
 */
abstract class ItemEditViewModel<T : SyncObject, F : ItemFormData>(
    savedStateHandle: SavedStateHandle,
    private val vaultDataQuery: VaultDataQuery,
    private val dataSaver: DataSaver
) : ViewModel() {
    private val uid: String? = savedStateHandle["uid"]
    private val forceEdit: Boolean = savedStateHandle["force_edit"] ?: false
    private val state = MutableStateFlow(ItemEditState<F>())
    val uiState: StateFlow<ItemEditState<F>> = state
    private var saved: Data<F>? = null

    init {
        load()
    }

    /** Reads the item (the one shown, once saved) as stored, out of edit (in edit when new or forced). */
    fun load() {
        val id = state.value.data?.commonData?.id ?: uid
        // Dispatched, not run in place: the load calls the subclass, whose fields are set after this.
        viewModelScope.launch(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            val item = withContext(Dispatchers.IO) { id?.let { vaultDataQuery.query(vaultFilter { specificUid(it) }) } } as VaultItem<T>?
            val collections = item?.let { withContext(Dispatchers.IO) { collectionsOf(it) } }.orEmpty()
            val data = (item ?: newVaultItem(newSyncObject())).let { Data(toForm(it), commonData(it).copy(collections = collections)) }
            saved = data.takeIf { item != null }
            state.value = ItemEditState(data, editMode = item == null || forceEdit, isNew = item == null)
        }
    }

    protected abstract fun newSyncObject(): T

    protected abstract fun toForm(item: VaultItem<T>): F

    /** The item with the form's values written into its sync object. */
    protected abstract fun toVaultItem(form: F): VaultItem<T>

    /** A plan check that may refuse to save a new item; none by default. */
    protected open fun isLimitReached(): Boolean = false

    private fun commonData(item: VaultItem<T>) = CommonData(
        id = item.uid,
        name = toForm(item).getTitle(),
        isShared = item.sharingPermission != null,
        isEditable = item.sharingPermission != "limited",
        canDelete = item.sharingPermission == null || item.sharingPermission == "admin",
        created = item.syncObject.creationDatetime,
        updated = item.syncObject.userModificationDatetime,
        attachmentCount = item.syncObject.attachments?.let { org.json.JSONArray(it).length() } ?: 0
    )

    fun updateForm(block: (F) -> F) {
        val data = state.value.data ?: return
        state.value = state.value.copy(data = data.copy(formData = block(data.formData)))
    }

    fun onEditClicked() {
        if (state.value.data?.commonData?.isEditable == true) state.value = state.value.copy(editMode = true)
    }

    fun onCancelClicked() {
        val last = saved
        state.value = if (last == null) state.value.copy(closed = true) else state.value.copy(data = last, editMode = false)
    }

    fun onSaveClicked() {
        val data = state.value.data ?: return
        if (state.value.isNew && isLimitReached()) {
            state.value = state.value.copy(limitReached = true)
            return
        }
        viewModelScope.launch {
            val item = toVaultItem(data.formData).let { it.copyWithAttrs(ItemCopyFunction(it, 2)) }
            if (withContext(Dispatchers.IO) { dataSaver.save(item) && saveCollections(item, data.commonData.collections) }) {
                val updated = Data(toForm(item), commonData(item).copy(collections = data.commonData.collections))
                saved = updated
                state.value = ItemEditState(updated, editMode = false)
            }
        }
    }

    /** The private collections that hold [item], by name. */
    private fun collectionsOf(item: VaultItem<*>) = allCollections(item)
        .filter { collection -> collection.syncObject.vaultItems.orEmpty().any { it.id == item.uid } }
        .map { CollectionData(it.uid, it.syncObject.name.orEmpty(), false) }

    @Suppress("UNCHECKED_CAST")
    private fun allCollections(item: VaultItem<*>) =
        (vaultDataQuery.queryAll(vaultFilter { filterByDataType(SyncObjectType.COLLECTION) }) as List<VaultItem<SyncObject.Collection>>)
            .filter { it.syncObject.spaceId.orEmpty() == item.syncObject.spaceId.orEmpty() }

    /** Puts [item] in the collections named in [wanted] (a name no collection has makes a new one) and out of the others. */
    private fun saveCollections(item: VaultItem<*>, wanted: List<CollectionData>): Boolean {
        val names = wanted.map { it.name }
        val all = allCollections(item)
        val changed = all.mapNotNull { collection ->
            val holds = collection.syncObject.vaultItems.orEmpty().any { it.id == item.uid }
            when {
                holds == (collection.syncObject.name in names) -> null
                holds -> collection.withoutItem(item.uid)
                else -> collection.withSyncObject(ItemCopyFunction(item, 0)).copyWithAttrs { it.syncState = SyncState.Modified }
            }
        }
        val created = names.distinct().filter { name -> all.none { it.syncObject.name == name } }
            .map { newCollection(item.syncObject.spaceId, it, listOf(item.toCollectionVaultItem())) }
        return (changed + created).isEmpty() || dataSaver.save(changed + created)
    }

    /** A collection picked for the item: kept with the edit, or saved at once when the item is only shown. */
    fun onCollectionPicked(collection: CollectionData) {
        val data = state.value.data ?: return
        if (data.commonData.collections.any { it.name == collection.name }) return
        onCollectionsChanged(data.commonData.collections + collection)
    }

    fun onCollectionsChanged(collections: List<CollectionData>) {
        val data = state.value.data ?: return
        state.value = state.value.copy(data = data.updateCommonData { it.copy(collections = collections) })
        val last = saved ?: return
        if (state.value.editMode) return
        saved = last.updateCommonData { it.copy(collections = collections) }
        viewModelScope.launch(Dispatchers.IO) { saveCollections(last.formData.let { toVaultItem(it) }, collections) }
    }
}
