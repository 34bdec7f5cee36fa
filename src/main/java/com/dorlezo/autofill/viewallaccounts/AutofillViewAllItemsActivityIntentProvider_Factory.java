/*
 * Dagger factory for AutofillViewAllItemsActivityIntentProvider that takes no providers, so each
 * get() builds a new instance with the constructor argument 0 and keeps nothing between calls;
 * InstanceHolder is empty.
 */
package com.dorlezo.autofill.viewallaccounts;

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
public final class AutofillViewAllItemsActivityIntentProvider_Factory implements Factory<AutofillViewAllItemsActivityIntentProvider> {
  @Override
  public final AutofillViewAllItemsActivityIntentProvider get() {
    return new AutofillViewAllItemsActivityIntentProvider(0);
  }

  public static final class InstanceHolder {
  }
}
