/*
 * Members injector for AddFirstPasswordActivity; injectMembers does nothing itself, while the
 * static injectPresenter writes the given presenter straight into the activity's presenter field.
 */
package com.dorlezo.ui.activities.firstpassword;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AddFirstPasswordActivity_MembersInjector implements MembersInjector<AddFirstPasswordActivity> {
  @Override
  public void injectMembers(AddFirstPasswordActivity instance) {
  }

  public static void injectPresenter(AddFirstPasswordActivity instance,
      AddFirstPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
