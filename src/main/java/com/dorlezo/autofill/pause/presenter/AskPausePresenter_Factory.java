/*
 * Declares the Dagger Factory type for AskPausePresenter, tagged as Dagger-generated and carrying
 * empty scope and qualifier metadata annotations.
 */
package com.dorlezo.autofill.pause.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AskPausePresenter_Factory implements Factory<AskPausePresenter> {
  @Override
  public final AskPausePresenter get() {
    throw null;
  }

}
