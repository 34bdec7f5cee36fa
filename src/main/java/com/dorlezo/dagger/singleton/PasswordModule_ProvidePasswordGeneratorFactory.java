/*
 * Supplies PasswordGenerator instances to Dagger: get() delegates to the static
 * providePasswordGenerator(), which calls createPasswordGenerator() on PasswordGeneratorKt.
 * Nothing is stored here, so every get() call runs that creation function again.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.password.generator.PasswordGenerator;
import com.dorlezo.password.generator.PasswordGeneratorKt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PasswordModule_ProvidePasswordGeneratorFactory implements Factory<PasswordGenerator> {
  /**
   * Static, so the generator can be obtained without a factory instance.
   */
  public static PasswordGenerator providePasswordGenerator() {
    return PasswordGeneratorKt.createPasswordGenerator();
  }

  @Override
  public PasswordGenerator get() {
    return providePasswordGenerator();
  }

  public static final class InstanceHolder {}
}
