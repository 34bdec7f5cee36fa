/*
 * Dagger members injector declared for OfferDetailsFragment; injectMembers has no normal return
 * path.
 */
package com.dorlezo.premium.offer.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OfferDetailsFragment_MembersInjector implements MembersInjector<OfferDetailsFragment> {
  @Override
  public void injectMembers(OfferDetailsFragment instance) {
    // throw null raises a NullPointerException before any member is set.
    throw null;
  }
}
