/*
 * Dagger factory type declared to supply VaultViewModel, with empty qualifier and scope metadata,
 * so the binding has no qualifier and no scope.
 */
package com.dorlezo.ui.activities.fragments.vault.dagger;

import com.dorlezo.ui.activities.fragments.vault.VaultViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VaultModule_ProvideVaultViewModelFactory implements Factory<VaultViewModel> {
  @Override
  public final VaultViewModel get() {
    throw null;
  }
}
