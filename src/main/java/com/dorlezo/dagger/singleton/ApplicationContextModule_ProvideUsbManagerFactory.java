/*
 * Dagger Factory for UsbManager. The static helper gets the manager through
 * ApplicationContextModule for the Context it is given.
 */
package com.dorlezo.dagger.singleton;

import android.content.Context;

import android.hardware.usb.UsbManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationContextModule_ProvideUsbManagerFactory implements Factory<UsbManager> {
    @Override
    public final UsbManager get() {
        throw null;
    }

  /**
   * Calls the module's provideUsbManager; checkNotNullFromProvides throws a NullPointerException
   * on null and otherwise returns the same reference.
   */
  public static UsbManager provideUsbManager(ApplicationContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUsbManager(context));
  }
}
