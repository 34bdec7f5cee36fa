/*
 * A single static setter writes the Navigator into the navigator field of
 * ChangeMasterPasswordComposeActivity. It assigns without checks, so a null argument leaves the
 * field null, and the field must be visible to this package.
 */
package com.dorlezo.masterpassword;

import com.dorlezo.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangeMasterPasswordComposeActivity_MembersInjector implements MembersInjector<ChangeMasterPasswordComposeActivity> {
  @Override
  public void injectMembers(ChangeMasterPasswordComposeActivity instance) {
    throw null;
  }

  public static void injectNavigator(ChangeMasterPasswordComposeActivity instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }
}
