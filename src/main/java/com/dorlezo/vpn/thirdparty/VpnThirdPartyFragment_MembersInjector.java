/*
 * Declares a Dagger MembersInjector for VpnThirdPartyFragment, whose qualifier metadata annotation
 * lists no qualifiers.
 */
package com.dorlezo.vpn.thirdparty;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VpnThirdPartyFragment_MembersInjector
    implements MembersInjector<VpnThirdPartyFragment> {
  @Override
  public final void injectMembers(VpnThirdPartyFragment instance) {
    throw null;
  }
}
