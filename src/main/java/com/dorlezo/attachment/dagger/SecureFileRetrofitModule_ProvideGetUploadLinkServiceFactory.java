/*
 * Dagger Factory typed to supply the GetUploadLinkService binding from the secure-file module; get
 * runs throw null, so each call raises NullPointerException and returns no service instance.
 */
package com.dorlezo.attachment.dagger;

import com.dorlezo.securefile.services.GetUploadLinkService;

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
public final class SecureFileRetrofitModule_ProvideGetUploadLinkServiceFactory implements Factory<GetUploadLinkService> {
  @Override
  public final GetUploadLinkService get() {
    throw null;
  }
}
