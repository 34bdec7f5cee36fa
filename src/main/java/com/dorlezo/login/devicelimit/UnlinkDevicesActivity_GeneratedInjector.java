/*
 * Entry point whose one method the context listener calls after casting the activity's component
 * to this type.
 */
package com.dorlezo.login.devicelimit;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface UnlinkDevicesActivity_GeneratedInjector {
  void injectUnlinkDevicesActivity(UnlinkDevicesActivity unlinkDevicesActivity);
}
