/*
 * Implements Dagger's MembersInjector for IdentityDashboardFragment; injectMembers has an empty
 * body and leaves the fragment as passed.
 */
package com.dorlezo.security.identitydashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class IdentityDashboardFragment_MembersInjector implements MembersInjector<IdentityDashboardFragment> {
  @Override
  public void injectMembers(IdentityDashboardFragment identityDashboardFragment) {
  }
}
