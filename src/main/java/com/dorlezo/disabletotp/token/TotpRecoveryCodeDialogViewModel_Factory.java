/*
 * Dagger factory type for the recovery code dialog ViewModel; its empty scope and qualifier
 * metadata record an unscoped binding with no qualifiers.
 */
package com.dorlezo.disabletotp.token;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TotpRecoveryCodeDialogViewModel_Factory implements Factory<TotpRecoveryCodeDialogViewModel> {
  @Override
  public TotpRecoveryCodeDialogViewModel get() {
    throw null;
  }

}
