/*
 * Dagger Factory for AssetManager. The static helper reads the manager from
 * ApplicationContextModule for a supplied Context.
 */
package com.dorlezo.dagger.singleton;

import android.content.Context;

import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationContextModule_ProvideAssetsManagerFactory implements Factory<AssetManager> {
    @Override
    public final AssetManager get() {
        throw null;
    }

  /**
   * Calls the module's provideAssetsManager, and checkNotNullFromProvides turns a null result into
   * a NullPointerException, so callers never receive null.
   */
  public static AssetManager provideAssetsManager(ApplicationContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetsManager(context));
  }
}
