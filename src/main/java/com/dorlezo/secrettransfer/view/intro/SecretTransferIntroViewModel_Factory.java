/*
 * Dagger Factory declared for SecretTransferIntroViewModel with no fields or injected providers;
 * get is its only member.
 */
package com.dorlezo.secrettransfer.view.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SecretTransferIntroViewModel_Factory implements Factory<SecretTransferIntroViewModel> {
  @Override
  public SecretTransferIntroViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
