package com.dorlezo.item.linkedwebsites.item

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The websites the user linked to the login (the screen's "temporaryWebsites" argument), beside
 * its own website ("url"); added to and taken from while the login is edited (not "fromViewOnly").
 */
class LinkedWebsitesViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {
    val mainWebsite: String? = savedStateHandle.get<String>("url")?.takeIf { it.isNotEmpty() }
    val isEditable: Boolean = !(savedStateHandle.get<Boolean>("fromViewOnly") ?: false)
    private val state = MutableStateFlow(savedStateHandle.get<Array<String>>("temporaryWebsites")?.toList().orEmpty())
    val websites: StateFlow<List<String>> = state

    /** Links [website] to the login, unless it is empty or linked already. */
    fun addWebsite(website: String): Boolean {
        val value = website.trim()
        if (value.isEmpty() || value == mainWebsite || value in state.value) return false
        state.value = state.value + value
        return true
    }

    fun removeWebsite(website: String) {
        state.value = state.value - website
    }
}
