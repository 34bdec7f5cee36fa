/*
 * Hilt entry point installed in the fragment component, through which the component injects an
 * OfferListFragment.
 */
package com.dorlezo.premium.offer.list.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfferListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfferListFragment_GeneratedInjector {
  /**
   * Called from Hilt_OfferListFragment.onAttach on the first attach.
   */
  void inject(OfferListFragment offerListFragment);
}
