/*
 * Dagger Factory for PackageManager. The static helper asks ApplicationContextModule for the
 * package manager of a given Context.
 */
package com.dorlezo.dagger.singleton;

import android.content.Context;

import android.content.pm.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationContextModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
    @Override
    public final PackageManager get() {
        throw null;
    }

  /**
   * Delegates to the module, and checkNotNullFromProvides turns a null result into a
   * NullPointerException while returning any other value as is.
   */
  public static PackageManager providePackageManager(ApplicationContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePackageManager(context));
  }
}
