/*
 * Dagger Factory type bound to PasswordHistoryViewModel, carrying Dagger's scope and qualifier
 * metadata annotations with no values set.
 */
package com.dorlezo.item.passwordhistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordHistoryViewModel_Factory implements Factory<PasswordHistoryViewModel> {
  @Override
  public final PasswordHistoryViewModel get() {
    throw null;
  }
}
