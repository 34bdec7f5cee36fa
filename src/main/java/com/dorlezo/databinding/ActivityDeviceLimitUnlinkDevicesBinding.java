/*
 * Wraps the inflated activity_device_limit_unlink_devices layout as a ViewBinding that holds
 * nothing but its root view. The static inflate method is the only way to build one, because the
 * constructor is private.
 */
package com.dorlezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlezo.R;

/**
 * Binds {@code R.layout.activity_device_limit_unlink_devices}, which names no view of its own: callers reach it through
 * {@link #getRoot()}.
 */
public final class ActivityDeviceLimitUnlinkDevicesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityDeviceLimitUnlinkDevicesBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceLimitUnlinkDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Passing false means the parent, when given, only supplies layout params, and the caller must
    // still attach the view.
    return new ActivityDeviceLimitUnlinkDevicesBinding(inflater.inflate(R.layout.activity_device_limit_unlink_devices, parent, false));
  }
}
