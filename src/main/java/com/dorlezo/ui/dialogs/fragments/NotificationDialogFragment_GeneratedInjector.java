/*
 * Hilt entry point installed in FragmentComponent. Hilt_NotificationDialogFragment.inject casts
 * the fragment's component to this type and calls its one method, so the component has to
 * implement it.
 */
package com.dorlezo.ui.dialogs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface NotificationDialogFragment_GeneratedInjector {
  void injectNotificationDialogFragment(NotificationDialogFragment notificationDialogFragment);
}
