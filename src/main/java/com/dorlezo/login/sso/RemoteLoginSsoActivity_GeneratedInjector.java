package com.dorlezo.login.sso;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface RemoteLoginSsoActivity_GeneratedInjector {
    /**
     * The context listener calls this once per activity to fill its injected fields.
     */
    void inject(RemoteLoginSsoActivity remoteLoginSsoActivity);
}
