/*
 * Function0 callback that removes one device from a DevicesFragment's list, then asks the fragment
 * to update its device list and refresh its views, and returns Unit.
 */
package com.dorlezo.ui.screens.settings;

import com.dorlezo.server.api.endpoints.devices.ListDevicesService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveDeviceAction implements Function0 {
  public final DevicesFragment fragment;

  public final ListDevicesService.Data.Device device;

  public RemoveDeviceAction(DevicesFragment fragment, ListDevicesService.Data.Device device) {
    this.fragment = fragment;
    this.device = device;
  }

  @Override
  public final Object invoke() {
    DevicesFragment fragment = this.fragment;
    // The device is removed before the update so that the rebuilt list no longer contains it.
    fragment.devices.remove(this.device);
    fragment.updateDeviceList(true);
    fragment.refreshViews();
    fragment.refreshViews();
    return Unit.INSTANCE;
  }
}
