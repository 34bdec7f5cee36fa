/*
 * Dagger MembersInjector for DorlezoFcmService; its injectMembers sets no fields and runs throw
 * null, so each call raises NullPointerException.
 */
package com.dorlezo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DorlezoFcmService_MembersInjector implements MembersInjector<DorlezoFcmService> {
  @Override
  public final void injectMembers(DorlezoFcmService instance) {
    throw null;
  }
}
