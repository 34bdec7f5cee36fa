/*
 * Dagger factory bound to AutofillPerformedCallbackImpl. The empty qualifier and scope metadata
 * mark the binding as unqualified and unscoped, and the factory takes no providers.
 */
package com.dorlezo.autofill.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutofillPerformedCallbackImpl_Factory implements Factory<AutofillPerformedCallbackImpl> {
  @Override
  public final AutofillPerformedCallbackImpl get() {
    throw null;
  }
}
