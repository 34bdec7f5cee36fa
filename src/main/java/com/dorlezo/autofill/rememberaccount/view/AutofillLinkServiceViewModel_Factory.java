/*
 * Dagger factory bound to AutofillLinkServiceViewModel. The empty qualifier and scope metadata
 * mark the binding it serves as unqualified and unscoped, and its constructor takes no providers.
 */
package com.dorlezo.autofill.rememberaccount.view;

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
public final class AutofillLinkServiceViewModel_Factory implements Factory<AutofillLinkServiceViewModel> {

  @Override
  public final AutofillLinkServiceViewModel get() {
    throw null;
  }
}
