/*
 * Dagger factory for WebDomainFormSourceAuthentifiantPreferencesLinker; the generated component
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
public final class WebDomainFormSourceAuthentifiantPreferencesLinker_Factory implements Factory<WebDomainFormSourceAuthentifiantPreferencesLinker> {
  @Override
  public final WebDomainFormSourceAuthentifiantPreferencesLinker get() {
    throw null;
  }
}
