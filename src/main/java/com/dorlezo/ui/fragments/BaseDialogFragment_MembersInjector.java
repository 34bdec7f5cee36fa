/*
 * Dagger MembersInjector for BaseDialogFragment whose injectMembers has an empty body, so calling
 * it leaves the instance unchanged.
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
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  @Override
  public void injectMembers(BaseDialogFragment instance) {
  }
}
