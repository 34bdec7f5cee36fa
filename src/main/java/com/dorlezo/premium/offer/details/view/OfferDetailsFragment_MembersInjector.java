/*
 * Dagger MembersInjector for OfferDetailsFragment. injectMembers has an empty body, so calling it
 * leaves the instance unchanged.
 */
package com.dorlezo.premium.offer.details.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OfferDetailsFragment_MembersInjector implements MembersInjector<OfferDetailsFragment> {
  @Override
  public void injectMembers(OfferDetailsFragment instance) {
  }
}
