/*
 * Declares a Dagger Factory type for PostAccountCreationCoordinator; its generated, qualifier and
 * scope annotations carry no values, and get() is the only member.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.ui.PostAccountCreationCoordinator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SingletonModule_ProvidePostAccountCreationCoordinatorFactory implements Factory<PostAccountCreationCoordinator> {

  @Override
  public PostAccountCreationCoordinator get() {
    throw null;
  }
}
