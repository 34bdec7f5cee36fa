/*
 * Implements Factory<IxroLixMonitoringAlertViewModel> with a single get() that executes throw
 * null. Every call therefore raises a NullPointerException and returns no view model object.
 */
package com.dorlezo.security.darkwebmonitoring.dagger;

import com.dorlezo.security.darkwebmonitoring.IxroLixMonitoringAlertViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies IxroLixMonitoringAlertViewModel from the dark web monitoring
 * module.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IxroLixMonitoringModule_ProvideDWMAlertViewModelFactory implements Factory<IxroLixMonitoringAlertViewModel> {
  @Override
  public final IxroLixMonitoringAlertViewModel get() {
    throw null;
  }
}
