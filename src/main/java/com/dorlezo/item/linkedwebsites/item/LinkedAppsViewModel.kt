package com.dorlezo.item.linkedwebsites.item

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The Android apps the user linked to the login (the screen's "temporaryApps" argument), taken
 * from while the login is edited (not "fromViewOnly").
 */
class LinkedAppsViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {
    val isEditable: Boolean = !(savedStateHandle.get<Boolean>("fromViewOnly") ?: false)
    private val state = MutableStateFlow(savedStateHandle.get<Array<String>>("temporaryApps")?.toList().orEmpty())
    val apps: StateFlow<List<String>> = state

    fun removeApp(packageName: String) {
        state.value = state.value - packageName
    }
}
