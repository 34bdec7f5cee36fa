/*
 * Dagger factory for a Boolean binding qualified by Hilt's ViewModelKeys, as the metadata states.
 * get returns Boolean.TRUE on every call and reads no state; InstanceHolder declares no members.
 */
package com.dorlezo.autofill.rememberaccount.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata(
    "dagger.hilt.android.internal.multibindings.ViewModelKeys"
)
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutofillLinkServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
