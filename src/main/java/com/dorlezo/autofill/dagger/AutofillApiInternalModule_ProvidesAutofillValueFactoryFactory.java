/*
 * Dagger Factory for the AutofillValueFactory binding; get() and the static
 * providesAutofillValueFactory helper each construct a new AutofillValueFactoryAndroidImpl, so no
 * instance is cached or shared.
 */
package com.dorlezo.autofill.dagger;

import com.dorlezo.autofill.api.util.AutofillValueFactory;
import com.dorlezo.autofill.api.util.AutofillValueFactoryAndroidImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutofillApiInternalModule_ProvidesAutofillValueFactoryFactory implements Factory<AutofillValueFactory> {
  @Override
  public final AutofillValueFactory get() {
    return new AutofillValueFactoryAndroidImpl();
  }

  /**
   * Static form returns the concrete implementation type and needs no factory object, so callers
   * can build an instance directly.
   */
  public static AutofillValueFactoryAndroidImpl providesAutofillValueFactory() {
    return new AutofillValueFactoryAndroidImpl();
  }

  public static final class InstanceHolder {
  }
}
