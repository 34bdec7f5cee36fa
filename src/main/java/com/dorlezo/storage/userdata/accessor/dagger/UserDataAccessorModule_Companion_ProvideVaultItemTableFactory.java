package com.dorlezo.storage.userdata.accessor.dagger;

import android.content.Context;

import com.dorlezo.storage.userdata.accessor.VaultItemTable;

/**
 * Dagger's factory for the module's vault table, which the component calls; no annotation
 * processor runs over the Kotlin module to write it.
 */
public final class UserDataAccessorModule_Companion_ProvideVaultItemTableFactory {
    public static VaultItemTable provideVaultItemTable(Context context) {
        return UserDataAccessorModule.Companion.provideVaultItemTable(context);
    }
}
