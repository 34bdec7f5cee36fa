package com.dorlezo.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Empty view binding, declares only that the layout is bound through the ViewBinding interface.
 */
public final class ActivityDeviceLimitUnlinkDevicesBinding implements ViewBinding {
}
