/*
 * Dagger factory for ApplicationFormSourceAuthentifiantLinker, letting the generated component
 * request this linker through the get method of the Factory interface.
 */
package com.dorlezo.autofill.api.rememberaccount.linkedservices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationFormSourceAuthentifiantLinker_Factory implements Factory<ApplicationFormSourceAuthentifiantLinker> {
  @Override
  public final ApplicationFormSourceAuthentifiantLinker get() {
    throw null;
  }
}
