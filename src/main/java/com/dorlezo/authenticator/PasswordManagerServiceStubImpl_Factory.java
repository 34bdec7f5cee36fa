/*
 * Dagger factory type for PasswordManagerServiceStubImpl. A Dagger component calls its get method
 * when it must supply that object, and the factory holds no inputs.
 */
package com.dorlezo.authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class PasswordManagerServiceStubImpl_Factory implements Factory<PasswordManagerServiceStubImpl> {
  @Override
  public PasswordManagerServiceStubImpl get() {
    throw null;
  }
}
