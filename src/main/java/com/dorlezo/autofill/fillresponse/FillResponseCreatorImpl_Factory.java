/*
 * Registers FillResponseCreatorImpl with Dagger as a Factory, the Provider type whose get() a
 * component calls to obtain that binding.
 */
package com.dorlezo.autofill.fillresponse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FillResponseCreatorImpl_Factory implements Factory<FillResponseCreatorImpl> {
  @Override
  public FillResponseCreatorImpl get() {
    throw null;
  }
}
