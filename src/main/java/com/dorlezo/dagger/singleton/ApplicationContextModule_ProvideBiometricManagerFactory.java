/*
 * Dagger Factory for the androidx BiometricManager. The static helper obtains the instance from
 * ApplicationContextModule for a supplied Context.
 */
package com.dorlezo.dagger.singleton;

import android.content.Context;

import androidx.biometric.BiometricManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationContextModule_ProvideBiometricManagerFactory implements Factory<BiometricManager> {
    @Override
    public final BiometricManager get() {
        throw null;
    }

  /**
   * Delegates to the module's provideBiometricManager; checkNotNullFromProvides throws a
   * NullPointerException on a null result and otherwise returns the same reference.
   */
  public static BiometricManager provideBiometricManager(ApplicationContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricManager(context));
  }
}
