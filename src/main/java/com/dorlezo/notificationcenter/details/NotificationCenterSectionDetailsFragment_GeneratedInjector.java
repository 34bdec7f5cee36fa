/*
 * Hilt entry point installed in FragmentComponent. Hilt_NotificationCenterSectionDetailsFragment
 * casts its generated component to this interface to inject
 * NotificationCenterSectionDetailsFragment during onAttach.
 */
package com.dorlezo.notificationcenter.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NotificationCenterSectionDetailsFragment.class
)
@GeneratedEntryPoint
public interface NotificationCenterSectionDetailsFragment_GeneratedInjector {
  void injectNotificationCenterSectionDetailsFragment(
      NotificationCenterSectionDetailsFragment notificationCenterSectionDetailsFragment);
}
