/*
 * Hilt entry point installed in the activity component for the activate-account activity. It
 * declares no methods, so it injects nothing.
 */
package com.dorlezo.vpn.thirdparty.activate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VpnThirdPartyActivateAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface VpnThirdPartyActivateAccountActivity_GeneratedInjector {
}
