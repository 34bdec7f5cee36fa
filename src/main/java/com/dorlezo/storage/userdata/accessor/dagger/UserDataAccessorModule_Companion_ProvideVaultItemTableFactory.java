package com.dorlezo.storage.userdata.accessor.dagger;

import android.content.Context;

import com.dorlezo.storage.userdata.accessor.VaultItemTable;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger's factory for the vault item table of UserDataAccessorModule (a Kotlin module, which the
 * build's Dagger processor does not see).
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserDataAccessorModule_Companion_ProvideVaultItemTableFactory implements Factory<VaultItemTable> {
    private final Provider<Context> contextProvider;

    public UserDataAccessorModule_Companion_ProvideVaultItemTableFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public VaultItemTable get() {
        return provideVaultItemTable(contextProvider.get());
    }

    public static UserDataAccessorModule_Companion_ProvideVaultItemTableFactory create(Provider<Context> contextProvider) {
        return new UserDataAccessorModule_Companion_ProvideVaultItemTableFactory(contextProvider);
    }

    public static VaultItemTable provideVaultItemTable(Context context) {
        return Preconditions.checkNotNullFromProvides(UserDataAccessorModule.Companion.provideVaultItemTable(context));
    }
}
