/*
 * Entry point that Hilt installs in ActivityComponent; the dialog activity's context listener
 * calls its single inject method to fill MasterPasswordResetIntroDialogActivity's fields.
 */
package com.dorlezo.biometricrecovery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MasterPasswordResetIntroDialogActivity.class
)
@GeneratedEntryPoint
@InstallIn(
    {ActivityComponent.class}
)
public interface MasterPasswordResetIntroDialogActivity_GeneratedInjector {
    void inject(MasterPasswordResetIntroDialogActivity masterPasswordResetIntroDialogActivity);
}
