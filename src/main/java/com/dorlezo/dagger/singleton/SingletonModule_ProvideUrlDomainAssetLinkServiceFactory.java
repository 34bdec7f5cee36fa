/*
 * Declares a Dagger Factory for UrlDomainAssetLinkService; the qualifier and scope metadata
 * annotations list no values, and get() is its only declared member.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.url.assetlinks.UrlDomainAssetLinkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SingletonModule_ProvideUrlDomainAssetLinkServiceFactory implements Factory<UrlDomainAssetLinkService> {
  @Override
  public UrlDomainAssetLinkService get() {
    throw null;
  }
}
