/*
 * Dagger factory binding for SensitiveFieldLoader; the generated component reaches it through the
 * Factory<SensitiveFieldLoader> interface and its get() method.
 */
package com.dorlezo.item.v3.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SensitiveFieldLoader_Factory implements Factory<SensitiveFieldLoader> {
  @Override
  public SensitiveFieldLoader get() {
    throw null;
  }
}
