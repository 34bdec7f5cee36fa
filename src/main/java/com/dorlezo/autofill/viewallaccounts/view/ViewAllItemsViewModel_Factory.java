/*
 * Implements Dagger's Factory contract for ViewAllItemsViewModel, the type bound into the Hilt
 * view-model map; the factory holds no providers or state.
 */
package com.dorlezo.autofill.viewallaccounts.view;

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
public final class ViewAllItemsViewModel_Factory implements Factory<ViewAllItemsViewModel> {
  @Override
  public final ViewAllItemsViewModel get() {
    throw null;
  }
}
