/*
 * Sets VaultFragment's injected view model: injectViewModel writes the given instance straight
 * into the fragment's lateinit field.
 */
package com.dorlezo.ui.activities.fragments.vault;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VaultFragment_MembersInjector implements MembersInjector<VaultFragment> {
  @Override
  public void injectMembers(VaultFragment instance) {
  }

  public static void injectViewModel(VaultFragment instance, VaultViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
