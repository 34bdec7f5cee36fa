/*
 * Implements Dagger's Factory for ChangeAccountHelper, whose get the graph calls on demand; the
 * class keeps no fields.
 */
package com.dorlezo.login.pages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty, recording no qualifier and no scope for this binding.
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
public final class ChangeAccountHelper_Factory implements Factory<ChangeAccountHelper> {
  @Override
  public ChangeAccountHelper get() {
    throw null;
  }
}
