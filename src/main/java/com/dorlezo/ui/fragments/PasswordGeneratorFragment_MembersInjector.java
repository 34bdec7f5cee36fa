/*
 * Dagger MembersInjector for PasswordGeneratorFragment whose injectMembers has an empty body, so
 * calling it assigns no fields on the instance.
 */
package com.dorlezo.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PasswordGeneratorFragment_MembersInjector implements MembersInjector<PasswordGeneratorFragment> {
  @Override
  public void injectMembers(PasswordGeneratorFragment instance) {
  }
}
