/*
 * Entry point in the singleton component through which Hilt_InstallReceiver injects an
 * InstallReceiver on its first broadcast.
 */
package com.dorlezo.async.broadcasts;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = InstallReceiver.class)
public interface InstallReceiver_GeneratedInjector {
    void injectInstallReceiver(InstallReceiver installReceiver);
}
