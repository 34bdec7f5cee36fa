/*
 * Dagger Factory for CreateAccountLogger, with empty scope and qualifier metadata marking an
 * unscoped binding of the bare type.
 */
package com.dorlezo.createaccount;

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
public final class CreateAccountLogger_Factory implements Factory<CreateAccountLogger> {
  @Override
  public CreateAccountLogger get() {
    throw null;
  }
}
