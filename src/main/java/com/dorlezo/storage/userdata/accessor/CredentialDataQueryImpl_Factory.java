/*
 * Dagger factory binding CredentialDataQueryImpl, which the component requests through get.
 */
package com.dorlezo.storage.userdata.accessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata: the binding carries neither scope nor qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredentialDataQueryImpl_Factory implements Factory<CredentialDataQueryImpl> {
  @Override
  public CredentialDataQueryImpl get() {
    throw null;
  }
}
