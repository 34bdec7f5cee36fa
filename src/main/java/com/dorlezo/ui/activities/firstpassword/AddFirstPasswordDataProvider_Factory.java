/*
 * Dagger factory for AddFirstPasswordDataProvider; the component asks it for instances through
 * get(), and it keeps no provider fields or dependencies.
 */
package com.dorlezo.ui.activities.firstpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddFirstPasswordDataProvider_Factory implements Factory<AddFirstPasswordDataProvider> {
  @Override
  public final AddFirstPasswordDataProvider get() {
    throw null;
  }
}
