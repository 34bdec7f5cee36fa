/*
 * Dagger factory declared for TransitionHelper; get() has no normal return path and ends in an
 * exception.
 */
package com.dorlezo.premium.offer.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TransitionHelper_Factory implements Factory<TransitionHelper> {
  @Override
  public final TransitionHelper get() {
    // throw null raises a NullPointerException, so callers get no instance.
    throw null;
  }
}
