/*
 * Dagger Factory for PaymentPaypalMigrationHelper; its ScopeMetadata and QualifierMetadata are
 * both empty, so the binding is neither cached by the component nor qualified.
 */
package com.dorlezo.core.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentPaypalMigrationHelper_Factory implements Factory<PaymentPaypalMigrationHelper> {
  @Override
  public PaymentPaypalMigrationHelper get() {
    throw null;
  }
}
