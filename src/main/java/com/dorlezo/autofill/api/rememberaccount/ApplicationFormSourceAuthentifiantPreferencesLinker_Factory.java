/*
 * Dagger factory for ApplicationFormSourceAuthentifiantPreferencesLinker; the generated component
 * requests this linker through get, as the Factory interface it implements requires.
 */
package com.dorlezo.autofill.api.rememberaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationFormSourceAuthentifiantPreferencesLinker_Factory implements Factory<ApplicationFormSourceAuthentifiantPreferencesLinker> {
  @Override
  public final ApplicationFormSourceAuthentifiantPreferencesLinker get() {
    throw null;
  }
}
