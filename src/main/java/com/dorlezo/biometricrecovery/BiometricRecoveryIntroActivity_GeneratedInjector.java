/*
 * Hilt entry point installed in ActivityComponent; the activity component implements it, and its
 * inject method fills BiometricRecoveryIntroActivity's injected fields.
 */
package com.dorlezo.biometricrecovery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BiometricRecoveryIntroActivity.class
)
@GeneratedEntryPoint
@InstallIn(
    {ActivityComponent.class}
)
public interface BiometricRecoveryIntroActivity_GeneratedInjector {
    void inject(BiometricRecoveryIntroActivity biometricRecoveryIntroActivity);
}
