/*
 * Declares a Dagger Factory for VpnThirdPartyPresenter, whose scope and qualifier metadata
 * annotations list no scope or qualifier.
 */
package com.dorlezo.vpn.thirdparty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VpnThirdPartyPresenter_Factory implements Factory<VpnThirdPartyPresenter> {
  @Override
  public final VpnThirdPartyPresenter get() {
    throw null;
  }
}
