/*
 * Hilt entry point on the fragment component through which Hilt_OfferDetailsFragment injects
 * OfferDetailsFragment.
 */
package com.dorlezo.premium.offer.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OfferDetailsFragment.class
)
public interface OfferDetailsFragment_GeneratedInjector {
  /**
   * Called once per fragment instance, guarded by the injected flag in both onAttach overloads.
   */
  void inject(OfferDetailsFragment offerDetailsFragment);
}
