/*
 * Implements Dagger's Factory contract for PasswordChangedInfoBoxDataProvider, so the graph
 * obtains one through get(). The factory has no fields or providers and takes no dependencies.
 */
package com.dorlezo.item.subview.provider.credential;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PasswordChangedInfoBoxDataProvider_Factory implements Factory<PasswordChangedInfoBoxDataProvider> {
  @Override
  public PasswordChangedInfoBoxDataProvider get() {
    throw null;
  }
}
