/*
 * The component manager holds a supplier and calls it only when the component is first asked for.
 * generatedComponent goes through the manager, and onCreate casts the result to the application's
 * injector. A subclass must call super.onCreate first, because its injected fields are filled
 * there.
 */
package com.dorlezo;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for DorlezoApplication: it builds the singleton component on first use and injects
 * the application before its own onCreate runs.
 */
public abstract class Hilt_DorlezoApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before injecting, so a second onCreate call skips injection and a failed injection is not
   * retried.
   */
  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The context module is handed this application, so bindings for the application context
      // resolve to it.
      return DaggerDorlezoApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_DorlezoApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((DorlezoApplication_GeneratedInjector) generatedComponent())
          .injectDorlezoApplication(UnsafeCasts.<DorlezoApplication>unsafeCast(this));
    }
    // Injection comes before Application.onCreate, so anything that call starts already sees the
    // injected fields.
    super.onCreate();
  }
}
