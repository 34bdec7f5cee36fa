/*
 * Implements Dagger's Factory for DeleteVaultItemLogger, the provider the dependency graph calls
 * through get when it needs one.
 */
package com.dorlezo.item.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty, so this binding records neither a qualifier nor a scope.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeleteVaultItemLogger_Factory implements Factory<DeleteVaultItemLogger> {
  @Override
  public DeleteVaultItemLogger get() {
    throw null;
  }
}
