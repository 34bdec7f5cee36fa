/*
 * Dagger Factory for ClipboardManager. The static helper asks ApplicationContextModule for the
 * clipboard service tied to a Context.
 */
package com.dorlezo.dagger.singleton;

import android.content.Context;

import android.content.ClipboardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationContextModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
    @Override
    public final ClipboardManager get() {
        throw null;
    }

  /**
   * Passes the module's result through checkNotNullFromProvides, which throws a
   * NullPointerException if the module returned null and otherwise returns the value.
   */
  public static ClipboardManager provideClipboardManager(ApplicationContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardManager(context));
  }
}
