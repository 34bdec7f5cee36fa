/*
 * Dagger Factory for PasswordScrambler; each get() call builds a new instance with the no-argument
 * constructor, so callers never share one.
 */
package com.dorlezo.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordScrambler_Factory implements Factory<PasswordScrambler> {
  @Override
  public PasswordScrambler get() {
    return new PasswordScrambler();
  }

  public static final class InstanceHolder {
  }
}
