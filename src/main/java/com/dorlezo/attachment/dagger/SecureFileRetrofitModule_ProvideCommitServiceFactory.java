/*
 * Dagger Factory typed to supply the CommitService binding from the secure-file module; get runs
 * throw null, so each call raises NullPointerException and returns no service.
 */
package com.dorlezo.attachment.dagger;

import com.dorlezo.securefile.services.CommitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecureFileRetrofitModule_ProvideCommitServiceFactory implements Factory<CommitService> {
  @Override
  public final CommitService get() {
    throw null;
  }
}
