/*
 * Hilt singleton bindings that map three interfaces to their implementations and declare the copy
 * listener set so that it can be injected.
 */
package com.dorlezo.util.clipboard.vault

import com.dorlezo.util.clipboard.ClipboardCopy
import com.dorlezo.util.clipboard.ClipboardCopyImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds

/** Binds the vault copy service and what it is handed. */
@Module
@InstallIn(SingletonComponent::class)
interface VaultItemCopyModule {
    @Binds
    fun bindVaultItemCopyService(impl: VaultItemCopyServiceImpl): VaultItemCopyService

    @Binds
    fun bindVaultItemFieldContentService(impl: VaultItemFieldContentServiceImpl): VaultItemFieldContentService

    @Binds
    fun bindClipboardCopy(impl: ClipboardCopyImpl): ClipboardCopy

    /**
     * If no module contributes a listener, the injected set is empty instead of failing as a
     * missing binding.
     */
    @Multibinds
    fun vaultItemCopyListeners(): Set<VaultItemCopyListener>
}
