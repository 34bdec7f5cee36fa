package com.dorlezo.async.broadcasts;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface InstallReceiver_GeneratedInjector {
    void injectInstallReceiver(InstallReceiver installReceiver);
}
