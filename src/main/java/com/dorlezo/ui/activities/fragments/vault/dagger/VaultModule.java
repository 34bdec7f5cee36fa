/*
 * Builds the vault view model through a ViewModelProvider owned by the fragment. The factory runs
 * only when the fragment's store holds no VaultViewModel yet, and later injections return the
 * stored instance.
 */
package com.dorlezo.ui.activities.fragments.vault.dagger;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorlezo.R;
import com.dorlezo.home.vaultlist.VaultListState;
import com.dorlezo.storage.userdata.accessor.VaultDataQuery;
import com.dorlezo.sync.DataSync;
import com.dorlezo.ui.activities.fragments.vault.VaultViewModel;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hands the vault screen its view model, kept by the fragment across configuration changes.
 */
@Module
@InstallIn(FragmentComponent.class)
public final class VaultModule {
    @Provides
    public static VaultViewModel provideVaultViewModel(Fragment fragment, VaultDataQuery vaultDataQuery, Provider<DataSync> dataSync) {
        // Read from resources on every injection, but used only on the call that actually creates
        // the model.
        VaultListState.EmptyState emptyState = new VaultListState.EmptyState(
                fragment.getString(R.string.vault_empty_title), fragment.getString(R.string.vault_empty_subtitle), null);
        // The anonymous factory captures this call's arguments; once a model exists, the arguments
        // of later calls are ignored.
        return new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The cast holds because get asks for VaultViewModel itself.
                return modelClass.cast(new VaultViewModel(vaultDataQuery, dataSync, emptyState));
            }
        }).get(VaultViewModel.class);
    }
}
