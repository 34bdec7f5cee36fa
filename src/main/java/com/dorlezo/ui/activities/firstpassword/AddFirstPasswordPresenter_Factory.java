/*
 * Dagger factory for AddFirstPasswordPresenter, reached by the component through get(); it carries
 * no provider fields and takes no constructor arguments.
 */
package com.dorlezo.ui.activities.firstpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddFirstPasswordPresenter_Factory implements Factory<AddFirstPasswordPresenter> {
  @Override
  public final AddFirstPasswordPresenter get() {
    throw null;
  }
}
