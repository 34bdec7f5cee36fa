/*
 * Loads the history on creation and restores a password on demand. The init block queries the
 * visible changes of the item with id uid off the main thread, and maps each one to an entry of
 * its current value and its change set's time; entries stays null until then. onRestore reads the
 * login again, writes the chosen password into it and saves it. Only a successful save sets
 * restored, which the fragment watches to close the screen.
 */
package com.dorlezo.item.passwordhistory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.item.ItemCopyFunction
import com.dorlezo.storage.userdata.accessor.DataChangeHistoryQuery
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.withSyncObject
import com.dorlezo.xml.XmlObfuscatedValue
import com.dorlezo.xml.domain.SyncObject
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The passwords that the login of the screen's "uid" argument had, newest first, from its change
 * history; one of them restored is saved as the login's password.
 */
class PasswordHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dataChangeHistoryQuery: DataChangeHistoryQuery,
    private val vaultDataQuery: VaultDataQuery,
    private val dataSaver: DataSaver
) : ViewModel() {
    /**
     * Falls back to an empty id when the argument is missing; both the history query and the
     * restore lookup then run with it.
     */
    private val uid: String = savedStateHandle["uid"] ?: ""
    private val state = MutableStateFlow<List<PasswordHistoryEntry>?>(null)
    val entries: StateFlow<List<PasswordHistoryEntry>?> = state
    /**
     * Public and mutable. This class sets it to true only after a successful save and never resets
     * it.
     */
    val restored = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            state.value = withContext(Dispatchers.IO) {
                // Each pair destructures into the change set, whose modificationDate is read as
                // epoch seconds, and the change, whose null value becomes an empty password.
                dataChangeHistoryQuery.queryVisibleChanges(uid).map { (changeSet, change) ->
                    PasswordHistoryEntry(change.currentValue.orEmpty(), Instant.ofEpochSecond(changeSet.modificationDate))
                }
            }
        }
    }

    fun onRestore(entry: PasswordHistoryEntry) {
        viewModelScope.launch {
            val saved = withContext(Dispatchers.IO) {
                // When no item matches, the block returns false and restored stays false; the cast
                // assumes that uid names a login.
                @Suppress("UNCHECKED_CAST")
                val item = vaultDataQuery.query(vaultFilter { specificUid(uid) }) as VaultItem<SyncObject.Authentifiant>? ?: return@withContext false
                val restoredItem = item.withSyncObject { password = XmlObfuscatedValue(entry.password) }
                dataSaver.save(restoredItem.copyWithAttrs(ItemCopyFunction(restoredItem, 2)))
            }
            if (saved) restored.value = true
        }
    }
}
