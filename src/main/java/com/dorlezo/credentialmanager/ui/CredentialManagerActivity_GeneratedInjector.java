/*
 * Entry point installed in each activity component: casting the activity's component to this type
 * and calling its method injects CredentialManagerActivity.
 */
package com.dorlezo.credentialmanager.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CredentialManagerActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CredentialManagerActivity_GeneratedInjector {
  void injectCredentialManagerActivity(CredentialManagerActivity activity);
}
