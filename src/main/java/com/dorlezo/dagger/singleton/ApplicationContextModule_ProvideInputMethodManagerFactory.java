/*
 * Dagger Factory for InputMethodManager. The static helper gets the manager from
 * ApplicationContextModule for the Context it is given.
 */
package com.dorlezo.dagger.singleton;

import android.content.Context;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationContextModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
    @Override
    public final InputMethodManager get() {
        throw null;
    }

  /**
   * Forwards to the module's provideInputMethodManager; checkNotNullFromProvides rejects a null
   * result with a NullPointerException and otherwise returns it as is.
   */
  public static InputMethodManager provideInputMethodManager(ApplicationContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideInputMethodManager(context));
  }
}
