/*
 * Declares a Dagger Factory for VpnThirdPartyLogger, whose scope and qualifier metadata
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
public final class VpnThirdPartyLogger_Factory implements Factory<VpnThirdPartyLogger> {
  @Override
  public final VpnThirdPartyLogger get() {
    throw null;
  }
}
