package com.dorlezo.item.subview.provider.id

import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.domain.SyncObject

/** Reads and sets the gender of an identity item. */
interface IdentityAdapter {
    fun getGender(item: VaultItem<*>): SyncObject.Gender?

    fun withGender(item: VaultItem<*>, gender: SyncObject.Gender?): VaultItem<*>
}
