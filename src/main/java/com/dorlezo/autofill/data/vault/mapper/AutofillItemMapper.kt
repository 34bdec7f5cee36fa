package com.dorlezo.autofill.data.vault.mapper

import com.dorlezo.autofill.AppContainer
import com.dorlezo.autofill.model.AutofillItem

/** Loads the vault item of an id as an item to fill. */
class AutofillItemMapper(private val databaseAccess: AppContainer.DatabaseAccess) {
    fun loadItem(id: String): AutofillItem? = databaseAccess.loadItem(id)?.let { AutofillItem(it, null) }
}
