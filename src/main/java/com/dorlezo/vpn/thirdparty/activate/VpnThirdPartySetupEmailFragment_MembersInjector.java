/*
 * Declares a Dagger MembersInjector for VpnThirdPartySetupEmailFragment, whose qualifier metadata
 * annotation lists no qualifiers.
 */
package com.dorlezo.vpn.thirdparty.activate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VpnThirdPartySetupEmailFragment_MembersInjector
    implements MembersInjector<VpnThirdPartySetupEmailFragment> {
  @Override
  public final void injectMembers(VpnThirdPartySetupEmailFragment instance) {
    throw null;
  }
}
