/*
 * Hilt entry point installed in FragmentComponent; Hilt_OfferDetailsFragment casts its generated
 * component to this type and calls injectFragment once, on first attach.
 */
package com.dorlezo.premium.offer.details.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfferDetailsFragment.class
)
@InstallIn(
    FragmentComponent.class
)
@GeneratedEntryPoint
public interface OfferDetailsFragment_GeneratedInjector {
  void injectFragment(OfferDetailsFragment offerDetailsFragment);
}
