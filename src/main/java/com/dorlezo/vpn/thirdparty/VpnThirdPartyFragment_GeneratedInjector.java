/*
 * Hilt installs this entry point in the fragment component. The fragment base class casts its
 * component to this type and calls the inject method.
 */
package com.dorlezo.vpn.thirdparty;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VpnThirdPartyFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VpnThirdPartyFragment_GeneratedInjector {
    void injectVpnThirdPartyFragment(VpnThirdPartyFragment fragment);
}
