/*
 * Dagger-generated member injector for the pause fragment; the body of injectMembers is empty, so
 * calling it sets no fields.
 */
package com.dorlezo.autofill.changepause.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChangePauseFragment_MembersInjector implements MembersInjector<ChangePauseFragment> {
  @Override
  public void injectMembers(ChangePauseFragment instance) {
  }
}
