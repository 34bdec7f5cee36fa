/*
 * MembersInjector type for DorlezoCredentialProviderService, annotated with qualifier metadata; it
 * keeps no provider fields of its own.
 */
package com.dorlezo.credentialmanager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DorlezoCredentialProviderService_MembersInjector implements MembersInjector<DorlezoCredentialProviderService> {
  @Override
  public void injectMembers(DorlezoCredentialProviderService instance) {
    throw null;
  }
}
