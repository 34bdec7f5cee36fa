/*
 * Declares a Dagger Factory for EmptyWebsiteWarningPresenter. The component in this package builds
 * the presenter directly from its cached data provider instead.
 */
package com.dorlezo.autofill.emptywebsitewarning.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmptyWebsiteWarningPresenter_Factory implements Factory<EmptyWebsiteWarningPresenter> {
  @Override
  public EmptyWebsiteWarningPresenter get() {
    throw null;
  }
}
