package com.dorlezo.storage.userdata.accessor.dagger;

import android.content.Context;

import com.dorlezo.storage.userdata.accessor.VaultItemTable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the module's VaultItemTable (the Kotlin module gets none from the processor).
 */
@DaggerGenerated
public final class UserDataAccessorModule_Companion_ProvideVaultItemTableFactory {
    public static VaultItemTable provideVaultItemTable(Context context) {
        return Preconditions.checkNotNullFromProvides(UserDataAccessorModule.Companion.provideVaultItemTable(context));
    }
}
