/*
 * Dagger factory type for EndOfLifeObserver, recorded in its metadata as an unscoped binding with
 * no qualifiers.
 */
package com.dorlezo.endoflife;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EndOfLifeObserver_Factory implements Factory<EndOfLifeObserver> {
  @Override
  public EndOfLifeObserver get() {
    throw null;
  }

}
