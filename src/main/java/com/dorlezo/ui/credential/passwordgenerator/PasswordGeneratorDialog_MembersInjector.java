/*
 * Dagger MembersInjector for PasswordGeneratorDialog, carrying Dagger's qualifier metadata
 * annotation.
 */
package com.dorlezo.ui.credential.passwordgenerator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PasswordGeneratorDialog_MembersInjector implements MembersInjector<PasswordGeneratorDialog> {
  @Override
  public void injectMembers(PasswordGeneratorDialog instance) {
  }
}
