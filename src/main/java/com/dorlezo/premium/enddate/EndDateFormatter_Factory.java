/*
 * Dagger factory declared for EndDateFormatter; get() has no normal return path and ends in an
 * exception.
 */
package com.dorlezo.premium.enddate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class EndDateFormatter_Factory implements Factory<EndDateFormatter> {
  @Override
  public final EndDateFormatter get() {
    // throw null raises a NullPointerException, so no instance is returned.
    throw null;
  }
}
