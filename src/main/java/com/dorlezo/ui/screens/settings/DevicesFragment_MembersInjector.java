/*
 * Provides static helpers that write a session manager, a device list service and a device
 * deactivation service straight into the fields of a DevicesFragment.
 */
package com.dorlezo.ui.screens.settings;

import com.dorlezo.server.api.endpoints.devices.DeactivateDevicesService;
import com.dorlezo.server.api.endpoints.devices.ListDevicesService;
import com.dorlezo.session.SessionManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DevicesFragment_MembersInjector implements MembersInjector<DevicesFragment> {
  @Override
  public void injectMembers(DevicesFragment instance) {
  }

  /**
   * Each helper assigns exactly one field on the given instance. Because the assignment is direct,
   * those fields cannot be private to DevicesFragment.
   */
  public static void injectSessionManager(DevicesFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectListDevicesService(DevicesFragment instance,
      ListDevicesService listDevicesService) {
    instance.listDevicesService = listDevicesService;
  }

  public static void injectDeactivateDevicesService(DevicesFragment instance,
      DeactivateDevicesService deactivateDevicesService) {
    instance.deactivateDevicesService = deactivateDevicesService;
  }
}
