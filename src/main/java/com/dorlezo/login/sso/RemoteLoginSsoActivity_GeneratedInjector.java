/*
 * Entry point installed in the activity component. The activity's context listener casts the
 * component to this interface so that it can inject.
 */
package com.dorlezo.login.sso;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = RemoteLoginSsoActivity.class)
public interface RemoteLoginSsoActivity_GeneratedInjector {
    /**
     * Fills the injected fields of the given activity.
     */
    void inject(RemoteLoginSsoActivity remoteLoginSsoActivity);
}
