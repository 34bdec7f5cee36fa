/*
 * Dagger members injector for CreateAccountDialogFragment; unlike the activity's injector it
 * declares no static field-writing helpers, only the injectMembers override.
 */
package com.dorlezo.autofill.createaccount.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateAccountDialogFragment_MembersInjector implements MembersInjector<CreateAccountDialogFragment> {
  @Override
  public void injectMembers(CreateAccountDialogFragment instance) {
    throw null;
  }
}
