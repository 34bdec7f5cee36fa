/*
 * Runs the activate-account activity's injection step once, when the activity's context becomes
 * available.
 */
package com.dorlezo.vpn.thirdparty.activate;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_VpnThirdPartyActivateAccountActivity$1 implements OnContextAvailableListener {
    public final VpnThirdPartyActivateAccountActivity activity;

    @Override
    public final void onContextAvailable(android.content.Context context) {
        Hilt_VpnThirdPartyActivateAccountActivity hiltActivity = this.activity;
        // The flag is set first, so a repeated callback skips this block. The cast throws
        // ClassCastException if the component does not implement the injector interface, which
        // declares no methods.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((VpnThirdPartyActivateAccountActivity_GeneratedInjector)hiltActivity.generatedComponent()).getClass();
        }

    }

    public Hilt_VpnThirdPartyActivateAccountActivity$1(VpnThirdPartyActivateAccountActivity activity) {
        this.activity = activity;
    }
}
