/*
 * Dagger factory declared for DefaultListTextFactory with empty scope and qualifier metadata; its
 * get method throws rather than returning an instance.
 */
package com.dorlezo.vault.textfactory.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultListTextFactory_Factory implements Factory<DefaultListTextFactory> {
  @Override
  public final DefaultListTextFactory get() {
    throw null;
  }
}
