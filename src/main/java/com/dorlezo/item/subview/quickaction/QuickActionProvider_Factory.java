/*
 * Implements Dagger's Factory for QuickActionProvider, exposing get as the single method the graph
 * calls, with no fields or shared state.
 */
package com.dorlezo.item.subview.quickaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Besides the usual suppressions, deprecation is listed too, so uses of deprecated APIs in this
 * class produce no warning.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class QuickActionProvider_Factory implements Factory<QuickActionProvider> {
  @Override
  public QuickActionProvider get() {
    throw null;
  }
}
