/*
 * Declares the Dagger Factory type for ChangeMasterPasswordWarningViewModel, carrying Dagger's
 * qualifier and scope metadata annotations, both without values here.
 */
package com.dorlezo.changemasterpassword.warning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChangeMasterPasswordWarningViewModel_Factory
  implements Factory<ChangeMasterPasswordWarningViewModel>
{
  @Override
  public final ChangeMasterPasswordWarningViewModel get()
  {
    throw null;
  }
}
