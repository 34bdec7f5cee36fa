/*
 * Hilt entry point installed in ActivityComponent; the activity component implements it, so the
 * context listener can cast the component and call inject with MasterPasswordResetIntroActivity.
 */
package com.dorlezo.biometricrecovery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MasterPasswordResetIntroActivity.class
)
@GeneratedEntryPoint
@InstallIn(
    {ActivityComponent.class}
)
public interface MasterPasswordResetIntroActivity_GeneratedInjector {
    void inject(MasterPasswordResetIntroActivity masterPasswordResetIntroActivity);
}
