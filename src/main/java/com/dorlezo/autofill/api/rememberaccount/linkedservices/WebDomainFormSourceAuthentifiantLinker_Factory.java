/*
 * Dagger factory for WebDomainFormSourceAuthentifiantLinker, letting the generated component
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
public final class WebDomainFormSourceAuthentifiantLinker_Factory implements Factory<WebDomainFormSourceAuthentifiantLinker> {
  @Override
  public final WebDomainFormSourceAuthentifiantLinker get() {
    throw null;
  }
}
