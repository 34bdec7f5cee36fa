/*
 * Hilt entry point installed in FragmentComponent. Hilt_NotificationCenterFragment casts its
 * generated component to this interface to inject NotificationCenterFragment.
 */
package com.dorlezo.notificationcenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NotificationCenterFragment.class
)
@GeneratedEntryPoint
public interface NotificationCenterFragment_GeneratedInjector {
  void injectNotificationCenterFragment(NotificationCenterFragment notificationCenterFragment);
}
