/*
 * Dagger factory bound to AutofillTotpCopyServiceImpl. The empty qualifier and scope metadata mark
 * the binding as unqualified and unscoped, and the factory takes no providers.
 */
package com.dorlezo.autofill.totp;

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
public final class AutofillTotpCopyServiceImpl_Factory implements Factory<AutofillTotpCopyServiceImpl> {
  @Override
  public final AutofillTotpCopyServiceImpl get() {
    throw null;
  }
}
