/*
 * Declares Dagger's Factory type for HomeViewModel, an unscoped binding with no qualifier, per its
 * empty metadata annotations.
 */
package com.dorlezo.ui.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  @Override
  public HomeViewModel get() {
    throw null;
  }
}
