/*
 * Members injector for DorlezoAccessibilityService whose injectMembers body is empty, so no fields
 * of the service are set through it.
 */
package com.dorlezo.autofill.accessibility;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DorlezoAccessibilityService_MembersInjector implements MembersInjector<DorlezoAccessibilityService> {
  @Override
  public void injectMembers(DorlezoAccessibilityService instance) {
  }
}
