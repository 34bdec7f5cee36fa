/*
 * Members injector for DebugFragment whose injectMembers body is empty, so calling it leaves the
 * fragment unchanged.
 */
package com.dorlezo.ui.activities.debug;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  @Override
  public void injectMembers(DebugFragment instance) {
  }
}
