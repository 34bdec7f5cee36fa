/*
 * Dagger MembersInjector for CreateAccountActivity, whose injectMembers receives the activity
 * instance; no qualifiers are recorded for its injected members.
 */
package com.dorlezo.createaccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAccountActivity_MembersInjector implements MembersInjector<CreateAccountActivity> {
  @Override
  public void injectMembers(CreateAccountActivity instance) {
    throw null;
  }
}
