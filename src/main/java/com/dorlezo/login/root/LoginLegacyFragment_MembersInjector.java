/*
 * Dagger MembersInjector for LoginLegacyFragment, whose injectMembers has an empty body, so
 * injection sets no fields.
 */
package com.dorlezo.login.root;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginLegacyFragment_MembersInjector implements MembersInjector<LoginLegacyFragment> {
  @Override
  public void injectMembers(LoginLegacyFragment instance) {
  }
}
