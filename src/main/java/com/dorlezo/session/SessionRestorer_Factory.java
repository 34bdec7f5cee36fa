/*
 * Dagger-generated Factory<SessionRestorer> with no fields or providers, so get() receives no
 * injected dependencies.
 */
package com.dorlezo.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SessionRestorer_Factory implements Factory<SessionRestorer> {
  @Override
  public SessionRestorer get() {
    throw null;
  }
}
