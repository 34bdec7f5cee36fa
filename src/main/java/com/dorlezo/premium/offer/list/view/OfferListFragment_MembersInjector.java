/*
 * Dagger MembersInjector for OfferListFragment; by the library's contract, injectMembers takes an
 * already built instance to fill its fields.
 */
package com.dorlezo.premium.offer.list.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OfferListFragment_MembersInjector implements MembersInjector<OfferListFragment> {
  @Override
  public void injectMembers(OfferListFragment instance) {
  }
}
