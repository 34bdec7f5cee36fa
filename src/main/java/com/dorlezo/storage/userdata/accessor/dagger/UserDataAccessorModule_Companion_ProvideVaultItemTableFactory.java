package com.dorlezo.storage.userdata.accessor.dagger;

import android.content.Context;

import com.dorlezo.storage.userdata.accessor.VaultItemTable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the module's VaultItemTable binding (its companion's provider), which the
 * component calls.
 */
@DaggerGenerated
public final class UserDataAccessorModule_Companion_ProvideVaultItemTableFactory {
    private UserDataAccessorModule_Companion_ProvideVaultItemTableFactory() {
    }

    public static VaultItemTable provideVaultItemTable(Context context) {
        return Preconditions.checkNotNullFromProvides(UserDataAccessorModule.Companion.provideVaultItemTable(context));
    }
}
