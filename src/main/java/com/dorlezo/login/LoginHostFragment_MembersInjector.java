/*
 * MembersInjector for LoginHostFragment. injectMembers sets no fields, so the fragment it is given
 * is returned to the caller unchanged.
 */
package com.dorlezo.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginHostFragment_MembersInjector implements MembersInjector<LoginHostFragment> {
  @Override
  public void injectMembers(LoginHostFragment instance) {
  }
}
