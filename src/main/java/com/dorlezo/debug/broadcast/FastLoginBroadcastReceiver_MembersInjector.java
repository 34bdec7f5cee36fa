/*
 * Dagger members injector for the fast-login receiver, whose static helper writes a DaDaDaLogin
 * into the receiver's loginService field.
 */
package com.dorlezo.debug.broadcast;

import com.dorlezo.debug.services.DaDaDaLogin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FastLoginBroadcastReceiver_MembersInjector implements MembersInjector<FastLoginBroadcastReceiver> {
    @Override
    public void injectMembers(FastLoginBroadcastReceiver instance) {
    }

    /**
     * Static, so generated component code can assign the field without an injector instance; the
     * direct write only compiles while loginService is not private.
     */
    public static void injectLoginService(FastLoginBroadcastReceiver fastLoginBroadcastReceiver, DaDaDaLogin daDaDaLogin) {
        fastLoginBroadcastReceiver.loginService = daDaDaLogin;
    }
}
