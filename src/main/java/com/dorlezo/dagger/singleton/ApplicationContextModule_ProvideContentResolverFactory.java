/*
 * Dagger Factory for ContentResolver. The static helper obtains the resolver from
 * ApplicationContextModule for a given Context.
 */
package com.dorlezo.dagger.singleton;

import android.content.Context;

import android.content.ContentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationContextModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
    @Override
    public final ContentResolver get() {
        throw null;
    }

  /**
   * Delegates to the module's provideContentResolver; a null result raises a NullPointerException
   * in checkNotNullFromProvides, and any other value is returned unchanged.
   */
  public static ContentResolver provideContentResolver(ApplicationContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver(context));
  }
}
