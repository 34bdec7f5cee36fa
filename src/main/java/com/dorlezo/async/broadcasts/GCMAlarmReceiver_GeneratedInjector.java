package com.dorlezo.async.broadcasts;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface GCMAlarmReceiver_GeneratedInjector {
    void injectGCMAlarmReceiver(GCMAlarmReceiver gCMAlarmReceiver);
}
