/*
 * Hilt entry point installed in the singleton component; the generated receiver base casts the
 * component to this interface and calls inject to fill the receiver's fields.
 */
package com.dorlezo.debug.broadcast;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = FastLoginBroadcastReceiver.class)
public interface FastLoginBroadcastReceiver_GeneratedInjector {
    void inject(FastLoginBroadcastReceiver fastLoginBroadcastReceiver);
}
