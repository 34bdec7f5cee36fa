/*
 * Dagger Factory typed to supply the DeleteService binding from the secure-file module; get runs
 * throw null, so each call raises NullPointerException and returns no service.
 */
package com.dorlezo.attachment.dagger;

import com.dorlezo.securefile.services.DeleteService;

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
public final class SecureFileRetrofitModule_ProvideGetDeleteFileServiceFactory implements Factory<DeleteService> {
  @Override
  public final DeleteService get() {
    throw null;
  }
}
