/*
 * Entry point in the singleton component through which Hilt_GCMAlarmReceiver injects a
 * GCMAlarmReceiver on its first received broadcast.
 */
package com.dorlezo.async.broadcasts;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = GCMAlarmReceiver.class)
public interface GCMAlarmReceiver_GeneratedInjector {
    void injectGCMAlarmReceiver(GCMAlarmReceiver gCMAlarmReceiver);
}
