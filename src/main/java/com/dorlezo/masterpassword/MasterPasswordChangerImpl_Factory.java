/*
 * Dagger factory type for MasterPasswordChangerImpl, implementing Factory so the dependency graph
 * can request instances through get().
 */
package com.dorlezo.masterpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MasterPasswordChangerImpl_Factory implements Factory<MasterPasswordChangerImpl> {
  @Override
  public final MasterPasswordChangerImpl get() {
    throw null;
  }
}
