package com.dorlezo.ui.screens.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DevicesFragment_MembersInjector implements MembersInjector<DevicesFragment> {
  /**
   * The body is empty, so calling this leaves the fragment unchanged.
   */
  @Override
  public void injectMembers(DevicesFragment instance) {
  }
}
