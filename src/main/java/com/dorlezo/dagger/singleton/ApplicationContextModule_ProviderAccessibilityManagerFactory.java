/*
 * Dagger Factory for AccessibilityManager. Its static helper keeps the module's
 * providerAccessibilityManager spelling and obtains the manager for a given Context.
 */
package com.dorlezo.dagger.singleton;

import android.content.Context;

import android.view.accessibility.AccessibilityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationContextModule_ProviderAccessibilityManagerFactory implements Factory<AccessibilityManager> {
    @Override
    public final AccessibilityManager get() {
        throw null;
    }

  /**
   * Delegates to the module and passes the result through checkNotNullFromProvides, which throws a
   * NullPointerException when the module returned null and otherwise returns the value unchanged.
   */
  public static AccessibilityManager providerAccessibilityManager(ApplicationContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providerAccessibilityManager(context));
  }
}
