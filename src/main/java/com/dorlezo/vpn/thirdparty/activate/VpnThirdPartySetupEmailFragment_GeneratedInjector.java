/*
 * Hilt installs this entry point in the fragment component. The setup-email fragment's base class
 * casts its component to this type and calls the inject method during attach.
 */
package com.dorlezo.vpn.thirdparty.activate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VpnThirdPartySetupEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VpnThirdPartySetupEmailFragment_GeneratedInjector {
    void injectVpnThirdPartySetupEmailFragment(VpnThirdPartySetupEmailFragment fragment);
}
