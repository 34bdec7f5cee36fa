/*
 * Supplies HelpCenterCoordinatorImpl to Dagger through the Factory contract. get() builds a new
 * instance with the no-argument constructor on every call, and this class keeps nothing between
 * calls.
 */
package com.dorlezo.help;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpCenterCoordinatorImpl_Factory implements Factory<HelpCenterCoordinatorImpl> {
  @Override
  public HelpCenterCoordinatorImpl get() {
    return new HelpCenterCoordinatorImpl();
  }

  public static final class InstanceHolder {
  }
}
