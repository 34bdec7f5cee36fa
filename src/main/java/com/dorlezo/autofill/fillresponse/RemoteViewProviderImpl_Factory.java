/*
 * Declares a Dagger Factory for RemoteViewProviderImpl. Unlike the other factories here, it
 * suppresses only the KotlinInternalInJava warning.
 */
package com.dorlezo.autofill.fillresponse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("KotlinInternalInJava")
public final class RemoteViewProviderImpl_Factory implements Factory<RemoteViewProviderImpl> {
  @Override
  public RemoteViewProviderImpl get() {
    throw null;
  }
}
