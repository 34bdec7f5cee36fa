/*
 * Implements Dagger's MembersInjector for PasswordAnalysisFragment; injectMembers has an empty
 * body and leaves the fragment as passed.
 */
package com.dorlezo.security.identitydashboard.password;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PasswordAnalysisFragment_MembersInjector implements MembersInjector<PasswordAnalysisFragment> {
  @Override
  public void injectMembers(PasswordAnalysisFragment passwordAnalysisFragment) {
  }
}
